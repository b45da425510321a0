/*
 * Binds a single-input dialog layout to three view models. A labels model supplies the title, hint
 * and button text as resource ids. An input model receives typed text and focus changes and
 * supplies an error label. A button model supplies enabled and progress LiveData and receives
 * taps. Setters and LiveData change handlers set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and re-reads and re-applies only
 * the values whose bits are set.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;

/**
 * The two listener interfaces let the callback objects built in the constructor be given this
 * instance, with source ids 1 and 2.
 */
public class FragmentSingleInputDialogBindingImpl extends FragmentSingleInputDialogBinding implements pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener.Listener, pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button is found by its view id and stored at index 5 of the bindings array;
        // executeBindings never touches it, so it gets no bound values.
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.singleInputCloseButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created lazily in executeBindings and then reused, with setValue retargeting it at the
     * current input model.
     */
    private pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBindingImpl.AfterTextChangedImpl mAfterTextChanged;

    public FragmentSingleInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, indexes 0 to 5, which hold the views passed to the super
        // constructor and the fields set below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSingleInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three LiveData registration slots (0 isEnabled, 1 error, 2
        // isProgress) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are reset to null once the views have been taken from the bindings array.
        this.constraintLayout.setTag(null);
        this.singleInputEditText.setTag(null);
        this.singleInputSubmitButton.setTag(null);
        this.singleInputTextInputLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.lorretec.restaurantclub.generated.callback.OnFocusChangeListener(this, 1);
        mCallback2 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass applies all values and wires
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: every mask tested in
                // executeBindings (0x4d, 0x49, 0x4c, 0x52, 0x50, 0x60, 0x40) includes it, so every
                // block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left by a change that arrived during the last binding
            // pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5, 24 and 56 match those passed to notifyPropertyChanged in the setters. An
        // unknown id stores nothing and returns false, and a value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (24 == variableId) {
            setInputViewModel((pl.lorretec.restaurantclub.ui.input.InputViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        // Bit 0x8 is part of masks 0x49 and 0x4c, so a new button model re-reads both its
        // isEnabled and isProgress LiveData.
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setInputViewModel(@Nullable pl.lorretec.restaurantclub.ui.input.InputViewModel InputViewModel) {
        // Bit 0x10 is part of masks 0x52 and 0x50, so a new input model re-reads the error and
        // rebuilds the text watcher.
        this.mInputViewModel = InputViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel ViewModel) {
        // Bit 0x20 is part of mask 0x60, which re-applies the title, hint and button text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot returns
        // false, which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInputViewModelError((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(LiveData<Boolean> ButtonViewModelIsEnabled, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself. It sets 0x1, which only mask 0x49
        // tests, so only the button's enabled state is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputViewModelError(LiveData<Label> InputViewModelError, int fieldId) {
        // 0x2 passes the 0x52 test but not the nested 0x50 test, since 0x2 & 0x50 = 0. The error
        // is re-applied while the text watcher is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(LiveData<Boolean> ButtonViewModelIsProgress, int fieldId) {
        // 0x4 falls only within mask 0x4c, so only the progress state is re-applied.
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
            // Clearing inside the same lock keeps any bit set by a change that arrives during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // These defaults (false, null, 0) are what gets applied when a model or its LiveData is
        // null.
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        boolean buttonViewModelIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        boolean buttonViewModelIsProgressGetValue = false;
        pl.lorretec.restaurantclub.ui.input.InputViewModel inputViewModel = mInputViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> inputViewModelError = null;
        pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBindingImpl.AfterTextChangedImpl inputViewModelAndroidxDatabindingAdapterTextViewBindingAdapterTextWatcherAfter = null;
        pl.lorretec.restaurantclub.reservation.summary.inputdialog.LabelsViewModel viewModel = mViewModel;
        com.brataro.utils.label.Label inputViewModelErrorGetValue = null;
        int viewModelHint = 0;
        int viewModelTitle = 0;
        int viewModelButtonText = 0;

        // 0x4d combines full invalidation, a new button model and both button LiveData bits.
        if ((dirtyFlags & 0x4dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    // This runs even when the value is null, so slot 0 always tracks the LiveData
                    // of the current button model.
                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);


                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled.getValue()
                        buttonViewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(buttonViewModelIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(2, buttonViewModelIsProgress);


                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress.getValue()
                        buttonViewModelIsProgressGetValue = ViewDataBinding.safeUnbox(buttonViewModelIsProgress.getValue());
                    }
            }
        }
        // 0x52 combines full invalidation, a new input model and an error change.
        if ((dirtyFlags & 0x52L) != 0) {



                if (inputViewModel != null) {
                    // read inputViewModel.error
                    inputViewModelError = inputViewModel.getError();
                }
                updateLiveDataRegistration(1, inputViewModelError);


                if (inputViewModelError != null) {
                    // read inputViewModel.error.getValue()
                    inputViewModelErrorGetValue = inputViewModelError.getValue();
                }
                // The watcher is rebuilt only for a new input model or a full invalidation, not
                // for an error-only change.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (inputViewModel != null) {
                            // read inputViewModel::setText
                            inputViewModelAndroidxDatabindingAdapterTextViewBindingAdapterTextWatcherAfter = (((mAfterTextChanged == null) ? (mAfterTextChanged = new pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBindingImpl.AfterTextChangedImpl()) : mAfterTextChanged).setValue(inputViewModel));
                        }
                }
        }
        // 0x60 combines full invalidation and a new labels model. A null labels model leaves all
        // three ids at 0.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
        }
        // Same mask as the read block above, so the three ids are only pushed to the views when
        // they were re-read.
        if ((dirtyFlags & 0x60L) != 0) {

            this.singleInputSubmitButton.setText(viewModelButtonText);
            this.singleInputTextInputLayout.setHint(viewModelHint);
            this.titleView.setText(viewModelTitle);
        }
        // Only on a full invalidation: both callbacks and the two views are fixed for this
        // binding's lifetime.
        if ((dirtyFlags & 0x40L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setOnFocusChangedListener(this.singleInputEditText, mCallback1);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setOnDoneAction(this.singleInputEditText, this.singleInputSubmitButton);
            this.singleInputSubmitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Only the after-text callback is installed. With a null input model the watcher
            // argument is null as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.singleInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, inputViewModelAndroidxDatabindingAdapterTextViewBindingAdapterTextWatcherAfter, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Without a button model or value, this is false, so the button is disabled.
            this.singleInputSubmitButton.setEnabled(buttonViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.singleInputSubmitButton, buttonViewModelIsProgressGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The label is null when the model, its LiveData or the current value is missing.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setError(this.singleInputTextInputLayout, inputViewModelErrorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // inputViewModel
        pl.lorretec.restaurantclub.ui.input.InputViewModel inputViewModel = mInputViewModel;
        // inputViewModel != null
        boolean inputViewModelJavaLangObjectNull = false;



        // The field is read once into a local so the null check and the call use the same model.
        // With no input model the focus event is dropped.
        inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
        if (inputViewModelJavaLangObjectNull) {




            // callbackArg_1 is the new focus state passed to the focus listener.
            inputViewModel.onFocusChanged(callbackArg_1);
        }
    }
    // callback impl #2
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;



        // Same pattern as the focus callback: a tap with no button model does nothing.
        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {




            buttonViewModel.onTap();
        }
    }
    // forwards text changes to the input view model
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set by executeBindings, which only calls setValue with a non-null input model.
         */
        private pl.lorretec.restaurantclub.ui.input.InputViewModel value;
        public pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBindingImpl.AfterTextChangedImpl setValue(pl.lorretec.restaurantclub.ui.input.InputViewModel value) {
            this.value = value;
            // Returning null for a null model means no watcher is installed. Otherwise it returns
            // this so the call can be used inline.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // This relies on value being non-null, which holds because executeBindings only calls
            // setValue with a non-null model.
            this.value.setText(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonViewModel.isEnabled
        flag 1 (0x2L): inputViewModel.error
        flag 2 (0x4L): buttonViewModel.isProgress
        flag 3 (0x8L): buttonViewModel
        flag 4 (0x10L): inputViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
