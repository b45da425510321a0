/*
 * Binds the edit-user-name layout to four view models: two text-input models, a button model, and
 * a model that supplies the starting first and last names as LiveData. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The first pass (bit 0x100)
 * also attaches the focus, done and click listeners, whose events come back through the two
 * _internalCallback methods to the current models. Typed text flows back to each input model's
 * setText through reused AfterTextChanged adapters.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Implements both callback listener interfaces so the three callback objects made in the
 * constructor can route their events back here, tagged with source ids 1 and 2 (focus) and 3
 * (click).
 */
public class ActivityEditUserNameBindingImpl extends ActivityEditUserNameBinding implements pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no bound expression, so it is found by its id and put at index 4 of the
        // bindings array, after the root and the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updateUserToolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback59;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Made on the first rebind that has a first-name model and then kept; later passes only change
     * the model it forwards to through setValue.
     */
    private AfterTextChangedImpl1 mFirstNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Serves the last-name input; the Impl and Impl1 classes are identical, only their assignment
     * differs.
     */
    private AfterTextChangedImpl mLastNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 5 views: the root, the three views tagged in the layout, and the toolbar listed
        // in sViewsWithIds. The array index of each view decides which field it fills below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 of
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate these views, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.updateUserFirstNameInput.setTag(null);
        this.updateUserLastNameInput.setTag(null);
        this.updateUserNameButton.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 1);
        // The second argument of each callback is the sourceId that the _internalCallback methods
        // switch on.
        mCallback60 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 2);
        mCallback61 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting mask with only 0x100 and schedules the first
        // executeBindings. Every mask tested there includes 0x100, so that pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because each branch in executeBindings tests a mask that
                // contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18, 28, 5 and 22 map to the four setters below. Any other id returns false, so the
        // caller can tell the variable is not part of this layout. A value of the wrong type fails
        // in the cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setFirstNameInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (28 == variableId) {
            setLastNameInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel) variable);
        }
        else if (22 == variableId) {
            setInitialDataViewModel((pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstNameInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel FirstNameInputViewModel) {
        // Only stores the model and marks bit 0x10; the views change later in executeBindings, not
        // during this call.
        this.mFirstNameInputViewModel = FirstNameInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 18 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLastNameInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel LastNameInputViewModel) {
        this.mLastNameInputViewModel = LastNameInputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel ButtonViewModel) {
        // Bit 0x40 makes the next pass re-read both isProgress and isEnabled, because masks 0x142
        // and 0x148 contain it.
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setInitialDataViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel InitialDataViewModel) {
        // Bit 0x80 makes the next pass re-read both firstName and lastName from the new model,
        // because masks 0x181 and 0x184 contain it.
        this.mInitialDataViewModel = InitialDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 firstName, 1
        // isProgress, 2 lastName, 3 isEnabled. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInitialDataViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInitialDataViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInitialDataViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> InitialDataViewModelFirstName, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        // Marks only bit 0x2, so the next pass re-reads progress and leaves the text fields alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInitialDataViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> InitialDataViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        // Marks only bit 0x8, so only the button's enabled state is refreshed.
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String initialDataViewModelFirstName = null;
        // Each model field is read once into a local, so every view in this pass sees the same
        // models even if a setter runs meanwhile.
        pl.lorretec.restaurantclub.ui.input.InputViewModel firstNameInputViewModel = mFirstNameInputViewModel;
        boolean buttonViewModelIsProgress = false;
        java.lang.String initialDataViewModelLastName = null;
        pl.lorretec.restaurantclub.ui.input.InputViewModel lastNameInputViewModel = mLastNameInputViewModel;
        boolean buttonViewModelIsEnabled = false;
        pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel buttonViewModel = mButtonViewModel;
        pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameContract.InitialDataViewModel initialDataViewModel = mInitialDataViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged firstNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged lastNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.LiveData<java.lang.String> initialDataViewModelFirstNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgressLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> initialDataViewModelLastNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabledLiveData = null;

        // 0x181 = 0x100 | 0x80 | 0x1: this branch runs on a full rebind, a new initial-data model,
        // or a new firstName value, and never for button changes alone.
        if ((dirtyFlags & 0x181L) != 0) {

            if (initialDataViewModel != null) {
                // read initialDataViewModel.firstName
                initialDataViewModelFirstNameLiveData = initialDataViewModel.getFirstName();
            }
            // Runs even when the LiveData is null, so slot 0 stops observing the old model's
            // firstName once the model is removed or replaced.
            updateLiveDataRegistration(0, initialDataViewModelFirstNameLiveData);

            // With no model or no LiveData the text stays null, and setText below receives null.
            if (initialDataViewModelFirstNameLiveData != null) {
                // read initialDataViewModel.firstName.getValue()
                initialDataViewModelFirstName = initialDataViewModelFirstNameLiveData.getValue();
            }
        }
        // 0x142 covers a full rebind, a new button model (0x40) or a new isProgress value (0x2).
        if ((dirtyFlags & 0x142L) != 0) {

                if (buttonViewModel != null) {
                    // read buttonViewModel.isProgress()
                    buttonViewModelIsProgressLiveData = buttonViewModel.isProgress();
                }
                updateLiveDataRegistration(1, buttonViewModelIsProgressLiveData);

                if (buttonViewModelIsProgressLiveData != null) {
                    // read buttonViewModel.isProgress().getValue()
                    buttonViewModelIsProgress = safeUnbox(buttonViewModelIsProgressLiveData.getValue());
                }
        }
        // 0x184 covers a full rebind, a new initial-data model (0x80) or a new lastName value
        // (0x4).
        if ((dirtyFlags & 0x184L) != 0) {

                if (initialDataViewModel != null) {
                    // read initialDataViewModel.lastName
                    initialDataViewModelLastNameLiveData = initialDataViewModel.getLastName();
                }
                // Slot 2 is updated the same way as slot 0, so a replaced model's lastName stops
                // being observed.
                updateLiveDataRegistration(2, initialDataViewModelLastNameLiveData);

                if (initialDataViewModelLastNameLiveData != null) {
                    // read initialDataViewModel.lastName.getValue()
                    initialDataViewModelLastName = initialDataViewModelLastNameLiveData.getValue();
                }
        }
        // 0x148 covers a full rebind, a new button model (0x40) or a new isEnabled value (0x8).
        if ((dirtyFlags & 0x148L) != 0) {

                if (buttonViewModel != null) {
                    // read buttonViewModel.isEnabled()
                    buttonViewModelIsEnabledLiveData = buttonViewModel.isEnabled();
                }
                updateLiveDataRegistration(3, buttonViewModelIsEnabledLiveData);

                if (buttonViewModelIsEnabledLiveData != null) {
                    // read buttonViewModel.isEnabled().getValue()
                    buttonViewModelIsEnabled = safeUnbox(buttonViewModelIsEnabledLiveData.getValue());
                }
        }
        // Only a full rebind or a new first-name model (0x10) reaches this branch, so text changes
        // never rebuild the watcher.
        if ((dirtyFlags & 0x110L) != 0) {

                // With no model the local stays null, and setTextWatcher below gets no after-text
                // callback.
                if (firstNameInputViewModel != null) {
                    // read firstNameInputViewModel::setText
                    if (mFirstNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mFirstNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                    }
                    firstNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mFirstNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(firstNameInputViewModel);
                }
        }
        // 0x120 covers a full rebind or a new last-name model (0x20).
        if ((dirtyFlags & 0x120L) != 0) {

                if (lastNameInputViewModel != null) {
                    // read lastNameInputViewModel::setText
                    if (mLastNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mLastNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    lastNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mLastNameInputViewModelSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(lastNameInputViewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // On the first pass the text is set before setTextWatcher attaches the model's
            // watcher, so loading the initial name does not reach the input model through
            // afterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateUserFirstNameInput, initialDataViewModelFirstName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateUserFirstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(firstNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged), (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These four listeners are attached only on a full rebind, because the callback
            // objects are final and read the current models each time they fire.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.updateUserFirstNameInput, (android.view.View.OnFocusChangeListener)mCallback59);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setOnDoneAction(this.updateUserLastNameInput, this.updateUserNameButton);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.updateUserLastNameInput, (android.view.View.OnFocusChangeListener)mCallback60);
            this.updateUserNameButton.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateUserLastNameInput, initialDataViewModelLastName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateUserLastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(lastNameInputViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged), (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Driven by isEnabled; a missing button model leaves the button disabled.
            this.updateUserNameButton.setEnabled(buttonViewModelIsEnabled);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Shows or hides the button's progress state from isProgress, which becomes false when
            // the value is null.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.updateUserNameButton, buttonViewModelIsProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // firstNameInputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel firstNameInputViewModel = mFirstNameInputViewModel;
        // lastNameInputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel lastNameInputViewModel = mLastNameInputViewModel;
        // lastNameInputViewModel != null
        boolean lastNameInputViewModelJavaLangObjectNull = false;
        // firstNameInputViewModel.onFocusChanged(hasFocus)
        boolean firstNameInputViewModelOnFocusChangedCallbackArg1 = false;
        // lastNameInputViewModel.onFocusChanged(hasFocus)
        boolean lastNameInputViewModelOnFocusChangedCallbackArg1 = false;
        // firstNameInputViewModel != null
        boolean firstNameInputViewModelJavaLangObjectNull = false;

        // sourceId 1 is the first-name field's focus callback and 2 the last-name field's, as set
        // in the constructor. A focus change with no model is dropped.
        switch(sourceId) {
            case 1: {
                // firstNameInputViewModel != null
                firstNameInputViewModelJavaLangObjectNull = (firstNameInputViewModel) != (null);
                if (firstNameInputViewModelJavaLangObjectNull) {

                    // firstNameInputViewModel.onFocusChanged(hasFocus)
                    firstNameInputViewModelOnFocusChangedCallbackArg1 = callbackArg_1;
                    // firstNameInputViewModel.onFocusChanged(hasFocus)
                    firstNameInputViewModel.onFocusChanged(firstNameInputViewModelOnFocusChangedCallbackArg1);
                }
                break;
            }
            case 2: {
                // lastNameInputViewModel != null
                lastNameInputViewModelJavaLangObjectNull = (lastNameInputViewModel) != (null);
                if (lastNameInputViewModelJavaLangObjectNull) {

                    // lastNameInputViewModel.onFocusChanged(hasFocus)
                    lastNameInputViewModelOnFocusChangedCallbackArg1 = callbackArg_1;
                    // lastNameInputViewModel.onFocusChanged(hasFocus)
                    lastNameInputViewModel.onFocusChanged(lastNameInputViewModelOnFocusChangedCallbackArg1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel buttonViewModel = mButtonViewModel;

        // buttonViewModel != null
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        // sourceId is not checked because mCallback61 (id 3) is the only click callback. A tap
        // with no button model does nothing.
        if (buttonViewModelJavaLangObjectNull) {

            buttonViewModel.onTap();
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The input model that receives the text; it is replaced on every setValue call.
         */
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        public AfterTextChangedImpl setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller pass no watcher rather than one
            // whose afterTextChanged would throw NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit to the model that setValue stored last.
            this.value.setText(arg0);
        }
    }
    /**
     * Same as AfterTextChangedImpl; this one serves the first-name input.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        public AfterTextChangedImpl1 setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            // Also returns null for a null model, so no watcher is attached in that case.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setText(arg0);
        }
    }
}
// flag mapping
//  flag 0 (0x1L): initialDataViewModel.firstName
//  flag 1 (0x2L): buttonViewModel.isProgress()
//  flag 2 (0x4L): initialDataViewModel.lastName
//  flag 3 (0x8L): buttonViewModel.isEnabled()
//  flag 4 (0x10L): firstNameInputViewModel
//  flag 5 (0x20L): lastNameInputViewModel
//  flag 6 (0x40L): buttonViewModel
//  flag 7 (0x80L): initialDataViewModel
//  flag 8 (0x100L): full rebind
