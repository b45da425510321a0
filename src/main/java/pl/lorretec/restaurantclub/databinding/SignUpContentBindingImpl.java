/*
 * Binds the sign-up form's views (name, email and password inputs with error labels, a newsletter
 * checkbox, a rules checkbox with a link-enabled label, and a progress button) to six view models,
 * and routes user input back to them. Setters and LiveData change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the affected view-model values, re-registers the LiveData it observes, and
 * writes the results into the views. User actions flow the other way: focus and click callbacks
 * dispatch by source id to _internalCallbackOnFocusChange and _internalCallbackOnClick, text
 * watchers forward edited text to InputViewModel.setText, and two inverse listeners copy checkbox
 * states into the view models' MutableLiveData. Every mask tested in executeBindings includes the
 * invalidate-all bit 0x4000, so invalidateAll forces a full pass.
 */
package pl.lorretec.restaurantclub.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brataro.utils.label.Label;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.generated.callback.OnClickListener;
import pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;
import pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.label.HtmlLabelDecorator;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can call back into this instance with a source id that tells which view fired.
 */
public class SignUpContentBindingImpl extends SignUpContentBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no binding expressions to slots 11 to 13 of the
     * 14-slot bindings array; the private constructor reads those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 11);
        sViewsWithIds.put(R.id.signUpAcceptRulesBarrier, 12);
        sViewsWithIds.put(R.id.signUpAcceptNewsletterLabel, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;
    // variables
    @Nullable
    private final View.OnFocusChangeListener passwordFocusCallback;
    /**
     * The three focus callbacks carry source ids 3 (password), 2 (name) and 1 (email).
     * _internalCallbackOnFocusChange switches on those ids to pick the view model, so each id must
     * stay paired with its field.
     */
    @Nullable
    private final View.OnFocusChangeListener nameFocusCallback;
    @Nullable
    private final View.OnFocusChangeListener emailFocusCallback;
    /**
     * Click callback with source id 4; _internalCallbackOnClick ignores the id because the sign-up
     * button is the only click source.
     */
    @Nullable
    private final View.OnClickListener signUpClickCallback;
    // listeners
    private AfterTextChangedImpl nameTextWatcher;
    /**
     * Text watchers are created lazily in executeBindings and then reused; each rebind only swaps
     * the view model they forward to.
     */
    private AfterTextChangedImpl1 passwordTextWatcher;
    private AfterTextChangedImpl2 emailTextWatcher;
    /**
     * Runs when the newsletter checkbox changes from the UI. It reads the checkbox state and
     * writes it into the view model's isChecked; nothing is written when the view model or its
     * LiveData is null.
     */
    private InverseBindingListener signUpAcceptNewsletterandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of newsletterCheckBoxViewModel.isChecked
            boolean isNewsletterCheckBoxViewModelChecked = signUpAcceptNewsletter.isChecked();
            CheckBoxViewModel newsletterCheckBoxViewModel = mNewsletterCheckBoxViewModel;
            if (newsletterCheckBoxViewModel != null) {
                MutableLiveData<Boolean> newsletterCheckBoxViewModelIsChecked = newsletterCheckBoxViewModel.isChecked();

                if (newsletterCheckBoxViewModelIsChecked != null) {
                    // Setting the value notifies the observer registered under local field 1,
                    // which sets flag 0x2 and schedules a rebind that pushes the same state back
                    // to the checkbox.
                    newsletterCheckBoxViewModelIsChecked.setValue(isNewsletterCheckBoxViewModelChecked);
                }
            }
        }
    };
    /**
     * Same as the newsletter listener, but for the rules checkbox and
     * RegulationsCheckBoxViewModel.isChecked, which is observed as local field 2.
     */
    private InverseBindingListener signUpAcceptRulesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rulesCheckBoxViewModel.isChecked
            boolean isRulesCheckBoxViewModelChecked = signUpAcceptRules.isChecked();
            RegulationsCheckBoxViewModel rulesCheckBoxViewModel = mRulesCheckBoxViewModel;
            if (rulesCheckBoxViewModel != null) {
                MutableLiveData<Boolean> rulesCheckBoxViewModelIsChecked = rulesCheckBoxViewModel.isChecked();

                if (rulesCheckBoxViewModelIsChecked != null) {
                    rulesCheckBoxViewModelIsChecked.setValue(isRulesCheckBoxViewModelChecked);
                }
            }
        }
    };

    public SignUpContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 14-slot array of views from the root and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignUpContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of observed LiveData slots, matching local
        // field ids 0 to 7 in onFieldChange. The remaining arguments cast array slots to view
        // types, so each index must hold the type it is cast to, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (Flow) bindings[11]
            , (CheckBox) bindings[9]
            , (TextView) bindings[13]
            , (CheckBox) bindings[7]
            , (Barrier) bindings[12]
            , (TextView) bindings[8]
            , (CircularProgressButton) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            );
        // Slot 0 is the root layout.
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.signUpAcceptNewsletter.setTag(null);
        this.signUpAcceptRules.setTag(null);
        this.signUpAcceptRulesLabel.setTag(null);
        this.signUpButton.setTag(null);
        this.signUpEmailEditText.setTag(null);
        this.signUpEmailInput.setTag(null);
        this.signUpNameEditText.setTag(null);
        this.signUpNameInput.setTag(null);
        this.signUpPasswordEditText.setTag(null);
        this.signUpPasswordInput.setTag(null);
        setRootTag(root);
        // listeners
        passwordFocusCallback = new OnFocusChangeListener(this, 3);
        nameFocusCallback = new OnFocusChangeListener(this, 2);
        emailFocusCallback = new OnFocusChangeListener(this, 1);
        signUpClickCallback = new OnClickListener(this, 4);
        // Starts with only the invalidate-all bit set, so the first executeBindings runs every
        // branch and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; that is enough because every mask
                // tested in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own dirty bits; with no included layouts there is nothing
        // else to check.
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
        // Dispatches by variable id to the typed setter. An unlisted id returns false so the
        // caller knows this layout has no such variable, and a matching id with an object of the
        // wrong type throws ClassCastException from the cast.
        if (37 == variableId) {
            setNewsletterCheckBoxViewModel((CheckBoxViewModel) variable);
        }
        else if (36 == variableId) {
            setNameInputViewModel((InputViewModel) variable);
        }
        else if (48 == variableId) {
            setRulesCheckBoxViewModel((RegulationsCheckBoxViewModel) variable);
        }
        else if (39 == variableId) {
            setPasswordInputViewModel((InputViewModel) variable);
        }
        else if (52 == variableId) {
            setSignUpButtonViewModel((ButtonViewModel) variable);
        }
        else if (14 == variableId) {
            setEmailInputViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsletterCheckBoxViewModel(@Nullable CheckBoxViewModel NewsletterCheckBoxViewModel) {
        // Each setter stores the reference first, then marks its own dirty bit (here 0x100, flag
        // 8), notifies observers using the same id that setVariable matches, and asks for a
        // rebind. The views are not touched until executeBindings runs.
        this.mNewsletterCheckBoxViewModel = NewsletterCheckBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The id passed here is the same number that setVariable checks for this view model, so
        // the two must change together.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setNameInputViewModel(@Nullable InputViewModel NameInputViewModel) {
        this.mNameInputViewModel = NameInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRulesCheckBoxViewModel(@Nullable RegulationsCheckBoxViewModel RulesCheckBoxViewModel) {
        this.mRulesCheckBoxViewModel = RulesCheckBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPasswordInputViewModel(@Nullable InputViewModel PasswordInputViewModel) {
        this.mPasswordInputViewModel = PasswordInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSignUpButtonViewModel(@Nullable ButtonViewModel SignUpButtonViewModel) {
        this.mSignUpButtonViewModel = SignUpButtonViewModel;
        synchronized(this) {
            // Flag 12 (0x1000) makes executeBindings re-read both isProgress and isEnabled,
            // because masks 0x5008 and 0x5080 both contain it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setEmailInputViewModel(@Nullable InputViewModel EmailInputViewModel) {
        this.mEmailInputViewModel = EmailInputViewModel;
        synchronized(this) {
            // Flag 13 (0x2000) rebuilds the email text watcher (mask 0x6000) and re-reads the
            // email error (mask 0x6040).
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the LiveData was registered in
        // executeBindings, so case n must handle the LiveData registered under n; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameInputViewModelError((LiveData<Label>) object, fieldId);
            case 1 :
                return onChangeNewsletterCheckBoxViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRulesCheckBoxViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSignUpButtonViewModelIsProgress((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeRulesCheckBoxViewModelText((LiveData<HtmlLabelDecorator>) object, fieldId);
            case 5 :
                return onChangePasswordInputViewModelError((LiveData<Label>) object, fieldId);
            case 6 :
                return onChangeEmailInputViewModelError((LiveData<Label>) object, fieldId);
            case 7 :
                return onChangeSignUpButtonViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameInputViewModelError(LiveData<Label> NameInputViewModelError, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which tells the base class a rebind is
        // needed; other field ids are ignored. The seven handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsletterCheckBoxViewModelIsChecked(MutableLiveData<Boolean> NewsletterCheckBoxViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRulesCheckBoxViewModelIsChecked(MutableLiveData<Boolean> RulesCheckBoxViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpButtonViewModelIsProgress(LiveData<Boolean> SignUpButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRulesCheckBoxViewModelText(LiveData<HtmlLabelDecorator> RulesCheckBoxViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInputViewModelError(LiveData<Label> PasswordInputViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInputViewModelError(LiveData<Label> EmailInputViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpButtonViewModelIsEnabled(LiveData<Boolean> SignUpButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while the views
            // are being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view-model fields are read once into locals so the whole pass works on one
        // consistent set, even if a setter runs meanwhile.
        CheckBoxViewModel newsletterCheckBoxViewModel = mNewsletterCheckBoxViewModel;
        InputViewModel nameInputViewModel = mNameInputViewModel;
        RegulationsCheckBoxViewModel rulesCheckBoxViewModel = mRulesCheckBoxViewModel;
        InputViewModel passwordInputViewModel = mPasswordInputViewModel;
        ButtonViewModel signUpButtonViewModel = mSignUpButtonViewModel;
        InputViewModel emailInputViewModel = mEmailInputViewModel;
        // These defaults apply when a view model or LiveData is missing: null objects, and false
        // for unboxed booleans.
        MutableLiveData<Boolean> newsletterCheckBoxViewModelIsChecked = null;
        Boolean newsletterCheckBoxViewModelIsCheckedValue = null;
        boolean newsletterCheckBoxViewModelIsCheckedSafeUnbox = false;
        LiveData<Label> nameInputViewModelError = null;
        Label nameInputViewModelErrorValue = null;
        AfterTextChangedImpl nameInputViewModelTextWatcher = null;
        MutableLiveData<Boolean> rulesCheckBoxViewModelIsChecked = null;
        Boolean rulesCheckBoxViewModelIsCheckedValue = null;
        boolean rulesCheckBoxViewModelIsCheckedSafeUnbox = false;
        LiveData<HtmlLabelDecorator> rulesCheckBoxViewModelText = null;
        HtmlLabelDecorator rulesCheckBoxViewModelTextValue = null;
        LiveData<Label> passwordInputViewModelError = null;
        Label passwordInputViewModelErrorValue = null;
        AfterTextChangedImpl1 passwordInputViewModelTextWatcher = null;
        LiveData<Boolean> signUpButtonViewModelIsProgress = null;
        Boolean signUpButtonViewModelIsProgressValue = null;
        boolean signUpButtonViewModelIsProgressSafeUnbox = false;
        LiveData<Boolean> signUpButtonViewModelIsEnabled = null;
        Boolean signUpButtonViewModelIsEnabledValue = null;
        boolean signUpButtonViewModelIsEnabledSafeUnbox = false;
        LiveData<Label> emailInputViewModelError = null;
        Label emailInputViewModelErrorValue = null;
        AfterTextChangedImpl2 emailInputViewModelTextWatcher = null;

        // 0x4102 combines invalidate-all, the newsletter view-model bit 0x100 and its isChecked
        // bit 0x2. Example: setNewsletterCheckBoxViewModel sets 0x100; 0x4102 & 0x100 is nonzero,
        // so the isChecked LiveData is fetched again and re-registered.
        if ((dirtyFlags & 0x4102L) != 0) {

                if (newsletterCheckBoxViewModel != null) {
                    // read viewModel.isChecked
                    newsletterCheckBoxViewModelIsChecked = newsletterCheckBoxViewModel.isChecked();
                }
                // Registering under slot 1 replaces whatever LiveData that slot observed before,
                // including with null when there is no view model, so only the current object's
                // changes are tracked.
                updateLiveDataRegistration(1, newsletterCheckBoxViewModelIsChecked);

                if (newsletterCheckBoxViewModelIsChecked != null) {
                    // read viewModel.isChecked.getValue()
                    newsletterCheckBoxViewModelIsCheckedValue = newsletterCheckBoxViewModelIsChecked.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the checkbox unchecked.
                newsletterCheckBoxViewModelIsCheckedSafeUnbox = ViewDataBinding.safeUnbox(newsletterCheckBoxViewModelIsCheckedValue);
        }
        // The name error is refreshed when the name view model (0x200) or its error LiveData (0x1)
        // changes. The watcher is rebuilt only when the view model itself changes (0x4200),
        // because a new error value does not change where the text goes.
        if ((dirtyFlags & 0x4201L) != 0) {

            if ((dirtyFlags & 0x4200L) != 0) {

                        // The watcher instance is reused. setValue returns null for a null view
                        // model, so in that case the view gets no watcher from this pass.
                        if (nameInputViewModel != null) {
                            // read (viewModel)::setText
                            nameInputViewModelTextWatcher = (((nameTextWatcher == null) ? (nameTextWatcher = new AfterTextChangedImpl()) : nameTextWatcher).setValue(nameInputViewModel));
                        }
            }

                if (nameInputViewModel != null) {
                    // read viewModel.error
                    nameInputViewModelError = nameInputViewModel.getError();
                }
                // Slot 0 observes the name error; a change there goes through
                // onChangeNameInputViewModelError and sets 0x1.
                updateLiveDataRegistration(0, nameInputViewModelError);

                if (nameInputViewModelError != null) {
                    // read viewModel.error.getValue()
                    nameInputViewModelErrorValue = nameInputViewModelError.getValue();
                }
        }
        if ((dirtyFlags & 0x4414L) != 0) {

            // isChecked (0x4) and the label text (0x10) are handled in separate inner branches, so
            // a change to one does not re-read the other.
            if ((dirtyFlags & 0x4404L) != 0) {

                        if (rulesCheckBoxViewModel != null) {
                            // read viewModel.isChecked
                            rulesCheckBoxViewModelIsChecked = rulesCheckBoxViewModel.isChecked();
                        }
                        // Slot 2 observes the rules isChecked LiveData; the inverse listener for
                        // the rules checkbox writes into this same object.
                        updateLiveDataRegistration(2, rulesCheckBoxViewModelIsChecked);

                        if (rulesCheckBoxViewModelIsChecked != null) {
                            // read viewModel.isChecked.getValue()
                            rulesCheckBoxViewModelIsCheckedValue = rulesCheckBoxViewModelIsChecked.getValue();
                        }

                        rulesCheckBoxViewModelIsCheckedSafeUnbox = ViewDataBinding.safeUnbox(rulesCheckBoxViewModelIsCheckedValue);
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                        if (rulesCheckBoxViewModel != null) {
                            // read viewModel.getText()
                            rulesCheckBoxViewModelText = rulesCheckBoxViewModel.getText();
                        }
                        // Slot 4 observes the label text; its changes set 0x10 and update only
                        // signUpAcceptRulesLabel.
                        updateLiveDataRegistration(4, rulesCheckBoxViewModelText);

                        if (rulesCheckBoxViewModelText != null) {
                            // read viewModel.getText().getValue()
                            rulesCheckBoxViewModelTextValue = rulesCheckBoxViewModelText.getValue();
                        }
            }
        }
        // The password field uses the same scheme as the name field: 0x800 for the view model and
        // 0x20 for its error, which is observed in slot 5.
        if ((dirtyFlags & 0x4820L) != 0) {

            if ((dirtyFlags & 0x4800L) != 0) {

                        if (passwordInputViewModel != null) {
                            // read (viewModel)::setText
                            passwordInputViewModelTextWatcher = (((passwordTextWatcher == null) ? (passwordTextWatcher = new AfterTextChangedImpl1()) : passwordTextWatcher).setValue(passwordInputViewModel));
                        }
            }

                if (passwordInputViewModel != null) {
                    // read viewModel.error
                    passwordInputViewModelError = passwordInputViewModel.getError();
                }
                updateLiveDataRegistration(5, passwordInputViewModelError);

                if (passwordInputViewModelError != null) {
                    // read viewModel.error.getValue()
                    passwordInputViewModelErrorValue = passwordInputViewModelError.getValue();
                }
        }
        // The sign-up button combines 0x1000 (view model) with 0x8 (isProgress) and 0x80
        // (isEnabled); each LiveData is observed in its own slot, 3 and 7.
        if ((dirtyFlags & 0x5088L) != 0) {

            if ((dirtyFlags & 0x5008L) != 0) {

                        if (signUpButtonViewModel != null) {
                            // read viewModel.isProgress()
                            signUpButtonViewModelIsProgress = signUpButtonViewModel.isProgress();
                        }
                        updateLiveDataRegistration(3, signUpButtonViewModelIsProgress);

                        if (signUpButtonViewModelIsProgress != null) {
                            // read viewModel.isProgress().getValue()
                            signUpButtonViewModelIsProgressValue = signUpButtonViewModelIsProgress.getValue();
                        }

                        signUpButtonViewModelIsProgressSafeUnbox = ViewDataBinding.safeUnbox(signUpButtonViewModelIsProgressValue);
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                        if (signUpButtonViewModel != null) {
                            // read viewModel.isEnabled()
                            signUpButtonViewModelIsEnabled = signUpButtonViewModel.isEnabled();
                        }
                        updateLiveDataRegistration(7, signUpButtonViewModelIsEnabled);

                        if (signUpButtonViewModelIsEnabled != null) {
                            // read viewModel.isEnabled().getValue()
                            signUpButtonViewModelIsEnabledValue = signUpButtonViewModelIsEnabled.getValue();
                        }

                        // A missing view model or a null value unboxes to false, so the button
                        // ends up disabled.
                        signUpButtonViewModelIsEnabledSafeUnbox = ViewDataBinding.safeUnbox(signUpButtonViewModelIsEnabledValue);
            }
        }
        // The email field uses 0x2000 for the view model and 0x40 for its error, which is observed
        // in slot 6.
        if ((dirtyFlags & 0x6040L) != 0) {

            if ((dirtyFlags & 0x6000L) != 0) {

                        if (emailInputViewModel != null) {
                            // read (viewModel)::setText
                            emailInputViewModelTextWatcher = (((emailTextWatcher == null) ? (emailTextWatcher = new AfterTextChangedImpl2()) : emailTextWatcher).setValue(emailInputViewModel));
                        }
            }

                if (emailInputViewModel != null) {
                    // read viewModel.error
                    emailInputViewModelError = emailInputViewModel.getError();
                }
                updateLiveDataRegistration(6, emailInputViewModelError);

                if (emailInputViewModelError != null) {
                    // read viewModel.error.getValue()
                    emailInputViewModelErrorValue = emailInputViewModelError.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4102L) != 0) {
            // The second stage writes the computed values into the views, each under the same mask
            // that decided whether the value was computed, so a view is only touched when its
            // inputs may have changed.
            CompoundButtonBindingAdapter.setChecked(this.signUpAcceptNewsletter, newsletterCheckBoxViewModelIsCheckedSafeUnbox);
        }
        // Listener wiring happens only on invalidate-all, which is normally once after
        // construction. The callbacks read the current view-model fields when they fire, so later
        // setter calls need no rewiring.
        if ((dirtyFlags & 0x4000L) != 0) {
            // The inverse listeners are attached with no plain change listener, so a user toggle
            // reaches the matching view model's isChecked.
            CompoundButtonBindingAdapter.setListeners(this.signUpAcceptNewsletter, (android.widget.CompoundButton.OnCheckedChangeListener)null, signUpAcceptNewsletterandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.signUpAcceptRules, (android.widget.CompoundButton.OnCheckedChangeListener)null, signUpAcceptRulesandroidCheckedAttrChanged);
            TextViewDataBindingKt.setTextWithLinks(this.signUpAcceptRulesLabel, true);
            // A click goes through signUpClickCallback to _internalCallbackOnClick and then to
            // ButtonViewModel.onTap.
            this.signUpButton.setOnClickListener(signUpClickCallback);
            DataBindingKt.setOnFocusChangedListener(this.signUpEmailEditText, emailFocusCallback);
            DataBindingKt.setOnFocusChangedListener(this.signUpNameEditText, nameFocusCallback);
            TextViewDataBindingKt.setOnDoneAction(this.signUpPasswordEditText, this.signUpButton);
            DataBindingKt.setOnFocusChangedListener(this.signUpPasswordEditText, passwordFocusCallback);
        }
        // The rules checkbox state is written under 0x4404, so a change to the label text alone
        // (0x10) leaves the checkbox as it is.
        if ((dirtyFlags & 0x4404L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.signUpAcceptRules, rulesCheckBoxViewModelIsCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            TextViewDataBindingKt.setLabel(this.signUpAcceptRulesLabel, rulesCheckBoxViewModelTextValue);
        }
        // The enabled state and the progress indicator are written separately, because each has
        // its own dirty bit.
        if ((dirtyFlags & 0x5080L) != 0) {
            this.signUpButton.setEnabled(signUpButtonViewModelIsEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            CircularProgressButton.setProgressShown(this.signUpButton, signUpButtonViewModelIsProgressSafeUnbox);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Watchers are set only when the view model itself changed (0x6000), while error
            // labels also refresh on error LiveData changes (0x6040). A null error label is passed
            // when the view model or its error is missing.
            TextViewBindingAdapter.setTextWatcher(this.signUpEmailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, emailInputViewModelTextWatcher, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            DataBindingKt.setError(this.signUpEmailInput, emailInputViewModelErrorValue);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.signUpNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, nameInputViewModelTextWatcher, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            DataBindingKt.setError(this.signUpNameInput, nameInputViewModelErrorValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.signUpPasswordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, passwordInputViewModelTextWatcher, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            DataBindingKt.setError(this.signUpPasswordInput, passwordInputViewModelErrorValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given to each OnFocusChangeListener in the constructor: 1 is email, 2
        // is name, 3 is password. Only the focus flag is forwarded, the view argument is unused,
        // and a null view model drops the event.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                InputViewModel emailInputViewModel = mEmailInputViewModel;
                if (emailInputViewModel != null) {
                    emailInputViewModel.onFocusChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InputViewModel nameInputViewModel = mNameInputViewModel;
                if (nameInputViewModel != null) {
                    nameInputViewModel.onFocusChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                InputViewModel passwordInputViewModel = mPasswordInputViewModel;
                if (passwordInputViewModel != null) {
                    passwordInputViewModel.onFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonViewModel signUpButtonViewModel = mSignUpButtonViewModel;
        // A tap made while no button view model is set does nothing.
        if (signUpButtonViewModel != null) {
            signUpButtonViewModel.onTap();
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * Target view model; it is replaced on each rebind through setValue.
         */
        private InputViewModel value;
        public AfterTextChangedImpl setValue(InputViewModel value) {
            this.value = value;
            // Returning null for a null target lets executeBindings pass null to setTextWatcher
            // instead of a watcher with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the full Editable after every change, so the view model receives the whole
            // current text rather than just the latest edit.
            this.value.setText(arg0);
        }
    }
    /**
     * Same as AfterTextChangedImpl; it is used for the password field through passwordTextWatcher.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        private InputViewModel value;
        public AfterTextChangedImpl1 setValue(InputViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setText(arg0);
        }
    }
    /**
     * Same again, for the email field through emailTextWatcher.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        private InputViewModel value;
        public AfterTextChangedImpl2 setValue(InputViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setText(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameInputViewModel.error
        flag 1 (0x2L): newsletterCheckBoxViewModel.isChecked
        flag 2 (0x4L): rulesCheckBoxViewModel.isChecked
        flag 3 (0x8L): signUpButtonViewModel.isProgress
        flag 4 (0x10L): rulesCheckBoxViewModel.text
        flag 5 (0x20L): passwordInputViewModel.error
        flag 6 (0x40L): emailInputViewModel.error
        flag 7 (0x80L): signUpButtonViewModel.isEnabled
        flag 8 (0x100L): newsletterCheckBoxViewModel
        flag 9 (0x200L): nameInputViewModel
        flag 10 (0x400L): rulesCheckBoxViewModel
        flag 11 (0x800L): passwordInputViewModel
        flag 12 (0x1000L): signUpButtonViewModel
        flag 13 (0x2000L): emailInputViewModel
        flag 14 (0x4000L): invalidate all
     flag mapping end*/
}
