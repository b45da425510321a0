/*
 * Binds the login form to two InputViewModel instances, one for the email field and one for the
 * password field, and to a ButtonViewModel for the login button. Setters and setVariable store a
 * model and set its dirty bit, and the four watched LiveData streams (each field's error and the
 * button's isProgress and isEnabled) report through onFieldChange and set their own bits.
 * executeBindings takes and clears the bits under the lock, moves the observers, and pushes error,
 * enabled and progress state and text watchers onto the views. Focus and click events come back
 * through the _internalCallback methods, which read the current model when the event fires.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginContentBindingImpl extends LoginContentBinding implements pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback1;
    // listeners
    private LoginContentBindingImpl.AfterTextChangedImpl mEmailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Reused holders that carry the current InputViewModel into each field's text watcher; email
     * and password each have their own class, so one never overwrites the other's model.
     */
    private LoginContentBindingImpl.AfterTextChangedImpl1 mPasswordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public LoginContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout 0, email layout 1 and field 2, password layout 3 and field 4,
        // login button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 password error, 1 email error, 2 isProgress, 3 isEnabled, the ids
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags by which mapBindings found each view.
        this.loginButton.setTag(null);
        this.loginEmailEditText.setTag(null);
        this.loginEmailInput.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginPasswordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 2);
        // The second argument is the sourceId that the _internalCallback methods switch on: 2 is
        // the password focus case, 3 the click, and 1 (next line) the email focus case.
        mCallback3 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 3);
        mCallback1 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 1);
        // Runs after the callbacks exist, so the first pass, which takes the invalidate-all
        // branch, has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough: every mask tested in executeBindings includes 0x80,
                // so all bindings and the one-time listener setup run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a lone 0x80 included, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three recognised ids route to the typed setters; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (39 == variableId) {
            setPasswordInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (29 == variableId) {
            setLoginButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (14 == variableId) {
            setEmailInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel PasswordInputViewModel) {
        this.mPasswordInputViewModel = PasswordInputViewModel;
        synchronized(this) {
            // 0x10 reruns the password error binding (0x91) and the password text watcher (0x90),
            // since both masks include this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setLoginButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel LoginButtonViewModel) {
        this.mLoginButtonViewModel = LoginButtonViewModel;
        synchronized(this) {
            // 0x20 is in both 0xa4 and 0xa8, so isProgress and isEnabled are both reread and their
            // observers moved to the new model's streams.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setEmailInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel EmailInputViewModel) {
        this.mEmailInputViewModel = EmailInputViewModel;
        synchronized(this) {
            // 0x40 reruns the email error binding (0xc2) and the email text watcher (0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot from updateLiveDataRegistration, and each slot sets
        // one bit; for example, slot 2 (isProgress) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordInputViewModelError((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeEmailInputViewModelError((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeLoginButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoginButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordInputViewModelError(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> PasswordInputViewModelError, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, marks the value dirty; any other
        // id reports no change.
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
    private boolean onChangeLoginButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> LoginButtonViewModelIsProgress, int fieldId) {
        // 0x4 is only in masks 0xac and 0xa4, so a progress change reruns the progress binding and
        // not the enabled one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> LoginButtonViewModelIsEnabled, int fieldId) {
        // 0x8 lands in 0xac and 0xa8, so only the enabled state is reread and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a change that arrives during this
        // pass set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so the whole pass sees one consistent set even if
        // a setter runs meanwhile.
        pl.lorretec.restaurantclub.ui.input.InputViewModel passwordInputViewModel = mPasswordInputViewModel;
        com.brataro.utils.label.Label passwordInputViewModelErrorGetValue = null;
        LoginContentBindingImpl.AfterTextChangedImpl1 passwordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel loginButtonViewModel = mLoginButtonViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> passwordInputViewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginButtonViewModelIsProgress = null;
        pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;
        java.lang.Boolean loginButtonViewModelIsEnabledGetValue = null;
        java.lang.Boolean loginButtonViewModelIsProgressGetValue = null;
        LoginContentBindingImpl.AfterTextChangedImpl emailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = null;
        com.brataro.utils.label.Label emailInputViewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> emailInputViewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginButtonViewModelIsEnabled = null;

        // 0x91 = password error (0x1) + password model (0x10) + invalidate all (0x80).
        if ((dirtyFlags & 0x91L) != 0) {



                if (passwordInputViewModel != null) {
                    // read passwordInputViewModel.error
                    passwordInputViewModelError = passwordInputViewModel.getError();
                }
                // Moves observer slot 0 to the current error stream, or drops it when the model or
                // stream is null, so an old model's errors stop triggering rebinds.
                updateLiveDataRegistration(0, passwordInputViewModelError);


                if (passwordInputViewModelError != null) {
                    // read passwordInputViewModel.error.getValue()
                    passwordInputViewModelErrorGetValue = passwordInputViewModelError.getValue();
                }
            // 0x90 leaves out 0x1, so an error change alone does not rebuild the text watcher.
            if ((dirtyFlags & 0x90L) != 0) {
                if (passwordInputViewModel != null) {

                    // The holder is created once and reused; each pass only points it at the
                    // current model.
                    if (this.mPasswordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        this.mPasswordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new LoginContentBindingImpl.AfterTextChangedImpl1();
                    }
                    // setValue's return value is ignored here. The holder is only handed on while
                    // the model is non-null, so a null model leaves the local null and the field
                    // gets no after-text hook.
                    this.mPasswordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(passwordInputViewModel);
                    passwordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = this.mPasswordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
            }
        }
        // 0xac covers both button streams, and the inner 0xa4 and 0xa8 checks pick which one to
        // reread; for example, an isEnabled change (0x8) rereads only isEnabled.
        if ((dirtyFlags & 0xacL) != 0) {


            if ((dirtyFlags & 0xa4L) != 0) {

                if (loginButtonViewModel != null) {
                    // read loginButtonViewModel.isProgress
                    loginButtonViewModelIsProgress = loginButtonViewModel.isProgress();
                }
                updateLiveDataRegistration(2, loginButtonViewModelIsProgress);


                if (loginButtonViewModelIsProgress != null) {
                    // read loginButtonViewModel.isProgress.getValue()
                    loginButtonViewModelIsProgressGetValue = loginButtonViewModelIsProgress.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (loginButtonViewModel != null) {
                    // read loginButtonViewModel.isEnabled
                    loginButtonViewModelIsEnabled = loginButtonViewModel.isEnabled();
                }
                updateLiveDataRegistration(3, loginButtonViewModelIsEnabled);


                if (loginButtonViewModelIsEnabled != null) {
                    // read loginButtonViewModel.isEnabled.getValue()
                    loginButtonViewModelIsEnabledGetValue = loginButtonViewModelIsEnabled.getValue();
                }
            }
        }
        // 0xc2 = email error (0x2) + email model (0x40) + invalidate all (0x80), mirroring the
        // password block.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (emailInputViewModel != null) {
                    // read emailInputViewModel.error
                    emailInputViewModelError = emailInputViewModel.getError();
                }
                updateLiveDataRegistration(1, emailInputViewModelError);


                if (emailInputViewModelError != null) {
                    // read emailInputViewModel.error.getValue()
                    emailInputViewModelErrorGetValue = emailInputViewModelError.getValue();
                }
            // As with the password field, only a model change or a full invalidation rebuilds the
            // watcher.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (emailInputViewModel != null) {

                    if (this.mEmailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        this.mEmailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new LoginContentBindingImpl.AfterTextChangedImpl();
                    }
                    this.mEmailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(emailInputViewModel);
                    emailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1 = this.mEmailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The unboxing helper turns a null Boolean into false, so a missing model or isEnabled
            // value leaves the button disabled.
            this.loginButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(loginButtonViewModelIsEnabledGetValue));
        }
        // 0x80 alone: the listeners and the done action are attached once, because the callbacks
        // look up the current model when they fire and need no rebinding when a model is swapped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginButton.setOnClickListener(mCallback3);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.loginEmailEditText, mCallback1);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.loginPasswordEditText, mCallback2);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setOnDoneAction(this.loginPasswordEditText, this.loginButton);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null isProgress unboxes to false, so no progress is shown.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.loginButton, androidx.databinding.ViewDataBinding.safeUnbox(loginButtonViewModelIsProgressGetValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the after-text hook is given, so each edit of the email field reaches the
            // model's setText; with a null holder no such hook is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, emailInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null error, coming from a missing model, stream or value, is passed through as is.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setError(this.loginEmailInput, emailInputViewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, passwordInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Same error binding for the password layout, driven by mask 0x91.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setError(this.loginPasswordInput, passwordInputViewModelErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // sourceId 1 is the email field's focus callback and 2 the password field's; any other id
        // does nothing. The model is read from its field when the event fires, so a null model
        // drops the event.
        switch (sourceId) {
            case 1: {
                // emailInputViewModel != null
                boolean emailInputViewModelJavaLangObjectNull = false;
                // emailInputViewModel
                pl.lorretec.restaurantclub.ui.input.InputViewModel emailInputViewModel = mEmailInputViewModel;
                // emailInputViewModel != null
                emailInputViewModelJavaLangObjectNull = (emailInputViewModel) != (null);


                if (emailInputViewModelJavaLangObjectNull) {






                    // Only the focus flag is forwarded; the view argument is not used.
                    emailInputViewModel.onFocusChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // passwordInputViewModel != null
                boolean passwordInputViewModelJavaLangObjectNull = false;
                // passwordInputViewModel
                pl.lorretec.restaurantclub.ui.input.InputViewModel passwordInputViewModel = mPasswordInputViewModel;
                // passwordInputViewModel != null
                passwordInputViewModelJavaLangObjectNull = (passwordInputViewModel) != (null);


                if (passwordInputViewModelJavaLangObjectNull) {






                    passwordInputViewModel.onFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginButtonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel loginButtonViewModel = mLoginButtonViewModel;
        // loginButtonViewModel != null
        boolean loginButtonViewModelJavaLangObjectNull = false;
        // loginButtonViewModel != null
        loginButtonViewModelJavaLangObjectNull = (loginButtonViewModel) != (null);


        // sourceId is not checked because 3 is the only click callback; the tap is dropped while
        // no button model is set.
        if (loginButtonViewModelJavaLangObjectNull) {




            loginButtonViewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordInputViewModel.error
        flag 1 (0x2L): emailInputViewModel.error
        flag 2 (0x4L): loginButtonViewModel.isProgress
        flag 3 (0x8L): loginButtonViewModel.isEnabled
        flag 4 (0x10L): passwordInputViewModel
        flag 5 (0x20L): loginButtonViewModel
        flag 6 (0x40L): emailInputViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The email field's model, from the latest setValue call in executeBindings.
         */
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        /**
         * Returns null for a null model so a caller can treat it as no listener; executeBindings
         * does not use the result.
         */
        public AfterTextChangedImpl setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to whichever model the last setValue stored.
            value.setText(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Same holder for the password field, kept as a separate class so the two fields never
         * share a model.
         */
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        public AfterTextChangedImpl1 setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.setText(arg0);
        }
    }
}
