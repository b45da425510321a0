/*
 * Binds the sign-up screen's outer layout and forwards six view models into the included
 * sign_up_content binding, which holds the views that actually show them. Each setter stores its
 * model, sets one bit in mDirtyFlags and requests a rebind; executeBindings then copies and clears
 * the flags under the lock and passes only the models whose bit, or the full-refresh bit 0x40, is
 * set into mboundView1. It then runs that child's bindings in the same pass. invalidateAll and
 * setLifecycleOwner are mirrored onto the child so both bindings stay in step.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * Describes the one included layout: sign_up_content is placed inside the view at binding slot
     * 1, and its binding object lands in slot 2 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"sign_up_content"},
            new int[] {2},
            new int[] {R.layout.sign_up_content});
        // Views that have ids but no expressions get the fixed slots 3 to 5, so the constructor
        // can cast them straight into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formScrollableContent, 3);
        sViewsWithIds.put(R.id.formExpandedTitle, 4);
        sViewsWithIds.put(R.id.formToolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Child binding for the included sign_up_content layout; executeBindings hands each of the six
     * view models set here on to it.
     */
    @NonNull
    private final pl.lorretec.restaurantclub.databinding.SignUpContentBinding mboundView1;
    /**
     * -1L sets every bit, so the object counts as dirty until the constructor's invalidateAll
     * narrows the flags to 0x40 and the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array by the slot numbers
        // declared in the static block; the private constructor then casts each entry to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched here, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed to find the view during mapBindings, so it is cleared once the
        // view has been placed in its field.
        this.contentFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (pl.lorretec.restaurantclub.databinding.SignUpContentBinding) bindings[2];
        // Registers the include as a contained binding so rebind requests and lifecycle changes
        // reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every model to the child, including the
        // ones never set, which stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings contains it, so all
                // six child setters run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too; without this its own views would keep their old values
        // after a full refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included child still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter and returns false for any other id. A
        // value of the wrong type fails at the cast with a ClassCastException.
        if (36 == variableId) {
            setNameInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (48 == variableId) {
            setRulesCheckBoxViewModel((pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel) variable);
        }
        else if (39 == variableId) {
            setPasswordInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (37 == variableId) {
            setNewsletterCheckBoxViewModel((pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel) variable);
        }
        else if (14 == variableId) {
            setEmailInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (52 == variableId) {
            setSignUpButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the model, set its own bit (0x1 for name up to 0x20
     * for the button), notify listeners of the variable id, then schedule a rebind.
     */
    public void setNameInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel NameInputViewModel) {
        this.mNameInputViewModel = NameInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setRulesCheckBoxViewModel(@Nullable pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel RulesCheckBoxViewModel) {
        this.mRulesCheckBoxViewModel = RulesCheckBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPasswordInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel PasswordInputViewModel) {
        this.mPasswordInputViewModel = PasswordInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setNewsletterCheckBoxViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel NewsletterCheckBoxViewModel) {
        this.mNewsletterCheckBoxViewModel = NewsletterCheckBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setEmailInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel EmailInputViewModel) {
        this.mEmailInputViewModel = EmailInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSignUpButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel SignUpButtonViewModel) {
        this.mSignUpButtonViewModel = SignUpButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields this binding never reports a change and
        // relies on its setters alone.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the pushes below work on one consistent set of
        // models.
        pl.lorretec.restaurantclub.ui.input.InputViewModel nameInputViewModel = mNameInputViewModel;
        pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel rulesCheckBoxViewModel = mRulesCheckBoxViewModel;
        pl.lorretec.restaurantclub.ui.input.InputViewModel passwordInputViewModel = mPasswordInputViewModel;
        pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel newsletterCheckBoxViewModel = mNewsletterCheckBoxViewModel;
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel signUpButtonViewModel = mSignUpButtonViewModel;
        // Each mask is the model's own bit plus 0x40. For example, after only
        // setEmailInputViewModel the flags are 0x10: 0x10 & 0x50 is nonzero, so the email model is
        // forwarded, while 0x10 & 0x41 is zero and the name model is skipped.
        if ((dirtyFlags & 0x50L) != 0) {

            mboundView1.setEmailInputViewModel(emailInputViewModel);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            mboundView1.setNameInputViewModel(nameInputViewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            mboundView1.setPasswordInputViewModel(passwordInputViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            mboundView1.setSignUpButtonViewModel(signUpButtonViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            mboundView1.setRulesCheckBoxViewModel(rulesCheckBoxViewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            mboundView1.setNewsletterCheckBoxViewModel((pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel) newsletterCheckBoxViewModel);
        }
        // Runs the child's pending bindings now, in the same pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): nameInputViewModel
        flag 1 (0x2L): rulesCheckBoxViewModel
        flag 2 (0x4L): passwordInputViewModel
        flag 3 (0x8L): newsletterCheckBoxViewModel
        flag 4 (0x10L): emailInputViewModel
        flag 5 (0x20L): signUpButtonViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
