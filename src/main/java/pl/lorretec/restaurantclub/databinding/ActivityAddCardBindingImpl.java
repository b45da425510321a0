/*
 * Connects the add-card layout to its consent checkbox and add-card button view models. The
 * checkbox is two-way bound to a MutableLiveData<Boolean>, and the button reads its progress and
 * enabled state from LiveData and forwards clicks to onTap. Setters and LiveData callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Bit 0x20 marks a full
 * refresh, set by invalidateAll, and is the only case that also installs the checkbox and click
 * listeners.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.input.CheckableInputViewModel;

/**
 * Implementing the click Listener lets one shared callback object route the button's clicks into
 * _internalCallbackOnClick.
 */
public class ActivityAddCardBindingImpl extends ActivityAddCardBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array built by mapBindings; slots 0 to 2 are not listed,
        // and the constructor reads them as the root FrameLayout, the checkbox and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formScrollableContent, 3);
        sViewsWithIds.put(R.id.cardInputTitle, 4);
        sViewsWithIds.put(R.id.cardInputForm, 5);
        sViewsWithIds.put(R.id.cardInputToolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs when the user toggles the checkbox and copies the new state into the view model's
     * isChecked LiveData; if the view model or its LiveData is null, the toggle is stored nowhere.
     */
    private InverseBindingListener addCardConsentCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked()
            //         is viewModel.isChecked().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = addCardConsentCheckbox.isChecked();
            // localize variables for thread safety
            // consentCheckboxViewModel != null
            boolean consentCheckboxViewModelJavaLangObjectNull = false;
            // consentCheckboxViewModel
            CheckableInputViewModel consentCheckboxViewModel = mConsentCheckboxViewModel;
            // consentCheckboxViewModel.isChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> consentCheckboxViewModelIsChecked = null;


            consentCheckboxViewModelJavaLangObjectNull = (consentCheckboxViewModel) != (null);
            if (consentCheckboxViewModelJavaLangObjectNull) {


                consentCheckboxViewModelIsChecked = consentCheckboxViewModel.isChecked();

                if (consentCheckboxViewModelIsChecked != null) {
                    consentCheckboxViewModelIsChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs. Bits: 0x1 checked LiveData changed, 0x2 progress LiveData, 0x4 enabled
     * LiveData, 0x8 consent view model set, 0x10 button view model set, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback29;

    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the layout's views, which the private constructor
        // casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, numbered 0 to 2 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[2]
            , (pl.lorretec.restaurantclub.payment.view.SimpleCardForm) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.addCardConsentCheckbox.setTag(null);
        this.cardInputButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding so every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask checked in executeBindings,
                // so other pending bits add nothing.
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

    /**
     * Routes a variable by id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. Any other id returns false without changing state, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setConsentCheckboxViewModel((CheckableInputViewModel) variable);
        }
        else if (3 == variableId) {
            setAddCardButtonViewModel((ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsentCheckboxViewModel(@Nullable CheckableInputViewModel ConsentCheckboxViewModel) {
        this.mConsentCheckboxViewModel = ConsentCheckboxViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read isChecked from the new view model and
            // move the slot 0 observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAddCardButtonViewModel(@Nullable ButtonViewModel AddCardButtonViewModel) {
        this.mAddCardButtonViewModel = AddCardButtonViewModel;
        synchronized(this) {
            // Bit 0x10 is in both button masks, 0x32 and 0x34, so progress and enabled are both
            // re-read from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in slot 0, 1 or 2 emits; each handler sets its own bit
        // and returns true so the base class schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConsentCheckboxViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddCardButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAddCardButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentCheckboxViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConsentCheckboxViewModelIsChecked, int fieldId) {
        // Only the whole-object id counts as a change; any other field id is ignored.
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> AddCardButtonViewModelIsProgress, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AddCardButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change recorded while views are being
        // updated sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // consentCheckboxViewModel
        CheckableInputViewModel consentCheckboxViewModel = mConsentCheckboxViewModel;
        // consentCheckboxViewModel.isChecked().getValue()
        java.lang.Boolean consentCheckboxViewModelIsCheckedGetValue = null;
        // consentCheckboxViewModel.isChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> consentCheckboxViewModelIsChecked = null;
        // addCardButtonViewModel.isProgress()
        androidx.lifecycle.LiveData<java.lang.Boolean> addCardButtonViewModelIsProgress = null;
        // addCardButtonViewModel
        ButtonViewModel addCardButtonViewModel = mAddCardButtonViewModel;
        // addCardButtonViewModel.isProgress().getValue()
        java.lang.Boolean addCardButtonViewModelIsProgressGetValue = null;
        boolean addCardButtonViewModelIsProgressGetValueBoolean = false;
        // addCardButtonViewModel.isEnabled().getValue()
        java.lang.Boolean addCardButtonViewModelIsEnabledGetValue = null;
        // addCardButtonViewModel.isEnabled()
        androidx.lifecycle.LiveData<java.lang.Boolean> addCardButtonViewModelIsEnabled = null;
        boolean addCardButtonViewModelIsEnabledGetValueBoolean = false;
        boolean consentCheckboxViewModelIsCheckedGetValueBoolean = false;

        // 0x29 combines full refresh, consent view model set and checked LiveData changed.
        // Example: if only the checkbox LiveData emits, dirtyFlags is 0x1, so the checkbox is
        // updated but neither button block (0x32, 0x34) runs.
        if ((dirtyFlags & 0x29L) != 0) {



                if (consentCheckboxViewModel != null) {
                    // read consentCheckboxViewModel.isChecked()
                    consentCheckboxViewModelIsChecked = consentCheckboxViewModel.isChecked();
                }
                // Registering null here clears slot 0, so after the view model is set to null its
                // old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, consentCheckboxViewModelIsChecked);


                if (consentCheckboxViewModelIsChecked != null) {
                    // read consentCheckboxViewModel.isChecked().getValue()
                    consentCheckboxViewModelIsCheckedGetValue = consentCheckboxViewModelIsChecked.getValue();
                }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData leaves the checkbox unchecked.
            consentCheckboxViewModelIsCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(consentCheckboxViewModelIsCheckedGetValue);
        }
        // 0x32 is full refresh, button view model set, or progress LiveData changed.
        if ((dirtyFlags & 0x32L) != 0) {


                if (addCardButtonViewModel != null) {
                    // read addCardButtonViewModel.isProgress()
                    addCardButtonViewModelIsProgress = addCardButtonViewModel.isProgress();
                }
                updateLiveDataRegistration(1, addCardButtonViewModelIsProgress);


                if (addCardButtonViewModelIsProgress != null) {
                    // read addCardButtonViewModel.isProgress().getValue()
                    addCardButtonViewModelIsProgressGetValue = addCardButtonViewModelIsProgress.getValue();
                }
            addCardButtonViewModelIsProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addCardButtonViewModelIsProgressGetValue);
        }
        // 0x34 is full refresh, button view model set, or enabled LiveData changed; with no button
        // view model the value falls back to false and the button ends up disabled.
        if ((dirtyFlags & 0x34L) != 0) {



                if (addCardButtonViewModel != null) {
                    // read addCardButtonViewModel.isEnabled()
                    addCardButtonViewModelIsEnabled = addCardButtonViewModel.isEnabled();
                }
                updateLiveDataRegistration(2, addCardButtonViewModelIsEnabled);


                if (addCardButtonViewModelIsEnabled != null) {
                    // read addCardButtonViewModel.isEnabled().getValue()
                    addCardButtonViewModelIsEnabledGetValue = addCardButtonViewModelIsEnabled.getValue();
                }
            addCardButtonViewModelIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addCardButtonViewModelIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter writes only when the state differs, so a value echoed back from the
            // inverse listener does not toggle the view again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addCardConsentCheckbox, consentCheckboxViewModelIsCheckedGetValueBoolean);
        }
        // Listeners depend on no view model, so they are attached only on a full refresh; passing
        // a null OnCheckedChangeListener leaves the inverse listener as the only reaction to
        // toggles.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addCardConsentCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, addCardConsentCheckboxandroidCheckedAttrChanged);
            this.cardInputButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.cardInputButton, addCardButtonViewModelIsProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cardInputButton.setEnabled(addCardButtonViewModelIsEnabledGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addCardButtonViewModel
        ButtonViewModel addCardButtonViewModel = mAddCardButtonViewModel;
        // addCardButtonViewModel != null
        boolean addCardButtonViewModelJavaLangObjectNull = false;



        // sourceId is not checked because the button is the only click source; a tap with no
        // button view model does nothing.
        addCardButtonViewModelJavaLangObjectNull = (addCardButtonViewModel) != (null);
        if (addCardButtonViewModelJavaLangObjectNull) {




            addCardButtonViewModel.onTap();
        }
    }
}
