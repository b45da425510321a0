/*
 * Connects the reset password screen's email field and progress button to an input view model and
 * a button view model. The input model's error LiveData drives the email field's error. The button
 * model's enabled and progress LiveData drive the button. Typed text, focus changes and taps flow
 * back through three listener objects to _internalCallbackOnTextChanged,
 * _internalCallbackOnFocusChange and _internalCallbackOnClick. Setters and LiveData callbacks only
 * set bits in mDirtyFlags, and executeBindings takes and clears them and updates just the views
 * whose bits are set.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnTextChanged.Listener {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar is found by id, at slot 4, and no value is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordToolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Source ids are click 3, focus change 1 and text changed 2; each comes back as sourceId, but
     * each callback method serves a single view, so the id is never checked.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback56;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback57;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 come from tagged views, and slot 4 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observer slots match the LiveData registrations: 0 isEnabled, 1 error, 2
        // isProgress.
        super(bindingComponent, root, 3
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The root FrameLayout at slot 0 is kept in its own field because the base class has no
        // field for it; only its tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.resetPasswordEmailEditText.setTag(null);
        this.resetPasswordEmailInput.setTag(null);
        // Stores this binding on the root so lookups by that view return it.
        setRootTag(root);
        // listeners
        mCallback58 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 3);
        mCallback56 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 1);
        mCallback57 = new pl.lorretec.restaurantclub.generated.callback.OnTextChanged(this, 2);
        // Marks everything dirty so the first pass reads all values and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every mask checked in executeBindings contains
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 5 are the ids the setters also pass to notifyPropertyChanged; other ids return
        // false.
        if (14 == variableId) {
            setEmailInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel EmailInputViewModel) {
        this.mEmailInputViewModel = EmailInputViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x2a, so a new email model refreshes just the error display
            // and its observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x34, so a new button model re-reads both enabled and
            // progress.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, and returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmailInputViewModelError((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInputViewModelError(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> EmailInputViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under one lock, so changes made during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonViewModelIsProgressGetValueBoolean = false;
        boolean buttonViewModelIsEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> emailInputViewModelError = null;
        java.lang.Boolean buttonViewModelIsProgressGetValue = null;
        java.lang.Boolean buttonViewModelIsEnabledGetValue = null;
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        com.brataro.utils.label.Label emailInputViewModelErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;

        // 0x2a combines the error LiveData (0x2), the email model (0x8) and invalidate all (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {



                if (emailInputViewModel != null) {
                    // read emailInputViewModel.error
                    emailInputViewModelError = emailInputViewModel.getError();
                }
                // A null LiveData here unregisters slot 1, so a replaced or cleared email model
                // stops triggering rebinds.
                updateLiveDataRegistration(1, emailInputViewModelError);


                if (emailInputViewModelError != null) {
                    // read emailInputViewModel.error.getValue()
                    emailInputViewModelErrorValue = emailInputViewModelError.getValue();
                }
        }
        // 0x35 is the union of the enabled mask 0x31 and the progress mask 0x34.
        if ((dirtyFlags & 0x35L) != 0) {


            // Example: when only isEnabled changes, dirtyFlags is 0x1, and 0x1 & 0x31 is nonzero,
            // so enabled is re-read; 0x1 & 0x34 is zero, so progress is skipped and its write
            // below does not run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);


                    // A null model, LiveData or value ends as false through safeUnbox, so the
                    // button stays disabled until a model reports true.
                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled.getValue()
                        buttonViewModelIsEnabledGetValue = buttonViewModelIsEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(buttonViewModel.isEnabled.getValue())
                    buttonViewModelIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(2, buttonViewModelIsProgress);


                    // A missing progress value likewise unboxes to false, which hides the
                    // progress.
                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress.getValue()
                        buttonViewModelIsProgressGetValue = buttonViewModelIsProgress.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(buttonViewModel.isProgress.getValue())
                    buttonViewModelIsProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressGetValue);
            }
        }
        // Writes use the same masks as reads, so a view is never set from a value that was not
        // just read.
        if ((dirtyFlags & 0x34L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.resetPasswordButton, buttonViewModelIsProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.resetPasswordButton.setEnabled(buttonViewModelIsEnabledGetValueBoolean);
        }
        // Attaches the listeners once per full invalidation; they read the current model at event
        // time, so swapping models needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.resetPasswordButton.setOnClickListener(mCallback58);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.resetPasswordEmailEditText, mCallback56);
            // Installs only the onTextChanged hook; the before, after and inverse-binding hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resetPasswordEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback57, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes a null error value on when no email model or error LiveData is present.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setError(this.resetPasswordEmailInput, emailInputViewModelErrorValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;



        // Reads the button model once into a local and null-checks it, so a tap with no model does
        // nothing.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {



            buttonViewModel.onTap();
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // emailInputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;
        // emailInputViewModel != null
        boolean emailInputViewModelJavaLangObjectNull = false;



        // Forwards only the new focus state and ignores the view argument.
        emailInputViewModelJavaLangObjectNull = (emailInputViewModel) != (null);
        if (emailInputViewModelJavaLangObjectNull) {




            emailInputViewModel.onFocusChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // emailInputViewModel != null
        boolean emailInputViewModelJavaLangObjectNull = false;
        // emailInputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;



        // Forwards the full current text and ignores the start, before and count arguments.
        emailInputViewModelJavaLangObjectNull = (emailInputViewModel) != (null);
        if (emailInputViewModelJavaLangObjectNull) {




            emailInputViewModel.setText(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonViewModel.isEnabled
        flag 1 (0x2L): emailInputViewModel.error
        flag 2 (0x4L): buttonViewModel.isProgress
        flag 3 (0x8L): emailInputViewModel
        flag 4 (0x10L): buttonViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
