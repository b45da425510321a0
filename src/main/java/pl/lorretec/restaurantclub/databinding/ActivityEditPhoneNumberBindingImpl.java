/*
 * Binds an edit-phone screen's layout to three view models. An initial-value model fills the text
 * field. An input model receives typed text and focus changes and supplies an error label. A
 * button model sets whether the button is enabled and receives taps. Each setter or observed
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings then takes
 * and clears those bits and refreshes only the views whose mask they hit; bit 0x40, set by
 * invalidateAll during construction, makes the first pass touch every view and attach the click
 * and focus callbacks.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;

/**
 * Acts as the target of both callback objects built in the constructor, which forward to
 * _internalCallbackOnClick and _internalCallbackOnFocusChange; those read the current view model
 * when the event fires, not when binding ran.
 */
public class ActivityEditPhoneNumberBindingImpl extends ActivityEditPhoneNumberBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is mapped by id, landing at index 4 of the 5 slots passed to
        // mapBindings; slots 0 to 3 are the root, input layout, edit text and button whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.editPhoneToolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback40;
    // listeners
    private pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBindingImpl.AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Starts with every bit set so a binding is pending before invalidateAll narrows it; 0x1, 0x2
     * and 0x4 mark LiveData value changes, 0x8, 0x10 and 0x20 mark a newly set view model, and
     * 0x40 forces everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.editPhoneButton.setTag(null);
        this.editPhoneEditText.setTag(null);
        this.editPhoneInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        mCallback40 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 1);
        // Must follow the callback creation, because the 0x40 pass it schedules attaches
        // mCallback41 and mCallback40 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone already hits every mask in
                // executeBindings (0x4c, 0x52, 0x50 and 0x61 all contain it), so earlier bits
                // would add nothing.
                mDirtyFlags = 64L;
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
        // Any id other than 23, 24 or 5 returns false to tell the caller this layout has no such
        // variable; a wrongly typed value for a known id fails at the cast.
        if (23 == variableId) {
            setInitialInputViewModel((pl.lorretec.restaurantclub.user.profile.edit.phone.PhoneNumberInitialInputViewModel) variable);
        }
        else if (24 == variableId) {
            setInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInitialInputViewModel(@Nullable pl.lorretec.restaurantclub.user.profile.edit.phone.PhoneNumberInitialInputViewModel InitialInputViewModel) {
        this.mInitialInputViewModel = InitialInputViewModel;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x4c, so the next pass re-reads the value LiveData from
            // the new model, re-registers its observer and resets the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel InputViewModel) {
        this.mInputViewModel = InputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings;
        // returning true schedules a rebind, and an unknown id returns false so nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInputViewModelError((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeInitialInputViewModelValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        // Only field id 0 counts as a change; its bit 0x1 falls in mask 0x61, so just the button's
        // enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelError(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> InputViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitialInputViewModelValue(androidx.lifecycle.LiveData<java.lang.String> InitialInputViewModelValue, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter or LiveData change arriving
            // during this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String initialInputViewModelValueGet = null;
        boolean buttonViewModelIsEnabledGet = false;
        com.brataro.utils.label.Label inputViewModelErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.String> initialInputViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> inputViewModelError = null;
        pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBindingImpl.AfterTextChangedImpl inputViewModelAndroidTextAttrChanged = null;
        // View models are read once into locals so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        pl.lorretec.restaurantclub.user.profile.edit.phone.PhoneNumberInitialInputViewModel initialInputViewModel = mInitialInputViewModel;
        pl.lorretec.restaurantclub.ui.input.InputViewModel inputViewModel = mInputViewModel;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;

        // Example: after only setInitialInputViewModel, the flags are 0x8; 0x8 & 0x4c is nonzero,
        // so this block and the setText below run, while 0x8 misses 0x52, 0x50 and 0x61 and the
        // other views stay untouched.
        if ((dirtyFlags & 0x4cL) != 0) {
                if (initialInputViewModel != null) {
                    // read initialInputViewModel.value
                    initialInputViewModelValue = initialInputViewModel.getValue();
                }
                // Called even with null, so the LiveData of a replaced or cleared model stops
                // being observed.
                updateLiveDataRegistration(2, initialInputViewModelValue);


                if (initialInputViewModelValue != null) {
                    // read initialInputViewModel.value.getValue()
                    initialInputViewModelValueGet = initialInputViewModelValue.getValue();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (inputViewModel != null) {
                // read inputViewModel.error
                inputViewModelError = inputViewModel.getError();
            }
            updateLiveDataRegistration(1, inputViewModelError);


            if (inputViewModelError != null) {
                // read inputViewModel.error.getValue()
                inputViewModelErrorGet = inputViewModelError.getValue();
            }
            // The text watcher depends only on the input model itself, so an error-only change
            // (0x2) skips this; the single AfterTextChangedImpl is reused and simply retargeted.
            if ((dirtyFlags & 0x50L) != 0) {
                if(inputViewModel != null) {
                    if(afterTextChangedImpl == null) {
                        afterTextChangedImpl = new pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBindingImpl.AfterTextChangedImpl();
                    }
                    inputViewModelAndroidTextAttrChanged = afterTextChangedImpl.setValue(inputViewModel);
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (buttonViewModel != null) {
                    // read buttonViewModel.isEnabled
                    buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                }
                updateLiveDataRegistration(0, buttonViewModelIsEnabled);

                // read buttonViewModel.isEnabled.getValue()
                buttonViewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabled != null ? buttonViewModelIsEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.editPhoneButton.setEnabled(buttonViewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full pass; since they look up the view model at
            // event time, swapping a model later needs no reattachment.
            this.editPhoneButton.setOnClickListener(mCallback41);
            DataBindingKt.setOnFocusChangedListener(this.editPhoneEditText, mCallback40);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneEditText, initialInputViewModelValueGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only the after-change handler is supplied, and it is null when there is no input
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, inputViewModelAndroidTextAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            DataBindingKt.setError(this.editPhoneInput, inputViewModelErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;

        // A tap with no button model set is ignored; sourceId is not consulted because this is the
        // only click callback.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {

            buttonViewModel.onTap();
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View view, boolean hasFocus) {
        // localize variables for thread safety
        // inputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel inputViewModel = mInputViewModel;
        // inputViewModel != null
        boolean inputViewModelJavaLangObjectNull = false;

        // Focus changes with no input model set are dropped; otherwise the new focus state is
        // forwarded.
        inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
        if (inputViewModelJavaLangObjectNull) {

            inputViewModel.onFocusChanged(hasFocus);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        public pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBindingImpl.AfterTextChangedImpl setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass a null watcher instead of
            // one aimed at nothing.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the live Editable itself to the model on each edit, not a string copy.
            value.setText(editable);
        }
    }
}
