/*
 * Concrete binding for the login screen with no view logic of its own. It holds three models and
 * passes each one down to the included login_content binding when that model's dirty bit or the
 * full-refresh bit 0x20 is set. Invalidation, pending-binding checks and the lifecycle owner are
 * all forwarded to that child, and each pass ends by running the child's own pending bindings. The
 * root FrameLayout and the LinearLayout that holds the include are kept only so their tags can be
 * cleared.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The included login_content layout sits inside the view in slot 1, and its
        // binding is stored in slot 2, which the constructor casts to LoginContentBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"login_content"},
            new int[] {2},
            new int[] {pl.lorretec.restaurantclub.R.layout.login_content});
        // Views found by id fill slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formScrollableContent, 3);
        sViewsWithIds.put(R.id.formExpandedTitle, 4);
        sViewsWithIds.put(R.id.formToolbar, 5);
        sViewsWithIds.put(R.id.loginForgotPasswordButton, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the child binding once setContainedBinding registers it,
        // and onFieldChange maps that slot to bit 0x1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (pl.lorretec.restaurantclub.databinding.LoginContentBinding) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        setContainedBinding(this.loginContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass pushes all three models
        // down, because the masks 0x22, 0x24 and 0x28 each include 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the child as well, so a full refresh here also refreshes the included
        // layout.
        loginContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding's pass runs the
        // child's pass.
        if (loginContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (39 == variableId) {
            setPasswordInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (29 == variableId) {
            setLoginButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (14 == variableId) {
            setEmailInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel PasswordInputViewModel) {
        this.mPasswordInputViewModel = PasswordInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setLoginButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel LoginButtonViewModel) {
        this.mLoginButtonViewModel = LoginButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setEmailInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel EmailInputViewModel) {
        this.mEmailInputViewModel = EmailInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that LiveData observed inside the included layout follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loginContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginContent((pl.lorretec.restaurantclub.databinding.LoginContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginContent(pl.lorretec.restaurantclub.databinding.LoginContentBinding LoginContent, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so bits set while the models are
            // being pushed down remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.ui.input.InputViewModel passwordInputViewModel = mPasswordInputViewModel;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel loginButtonViewModel = mLoginButtonViewModel;
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;

        // Example: setting only the email model sets 0x8, so 0x28 matches while 0x24 and 0x22 do
        // not, and only the email model is pushed to the child.
        if ((dirtyFlags & 0x28L) != 0) {

            this.loginContent.setEmailInputViewModel(emailInputViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.loginContent.setLoginButtonViewModel(loginButtonViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.loginContent.setPasswordInputViewModel(passwordInputViewModel);
        }
        // Runs the child's pending bindings in the same pass, so its views reflect the models that
        // were just pushed.
        executeBindingsOn(loginContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginContent
        flag 1 (0x2L): passwordInputViewModel
        flag 2 (0x4L): loginButtonViewModel
        flag 3 (0x8L): emailInputViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
