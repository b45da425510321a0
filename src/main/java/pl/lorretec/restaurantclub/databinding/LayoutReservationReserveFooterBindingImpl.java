/*
 * Binds a footer layout's reserve button to a ButtonViewModel: the button's enabled state and
 * progress indicator follow the model's isEnabled and isProgress LiveData, and taps are forwarded
 * to the model's onTap. Setting the model or a LiveData change only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and refreshes just the
 * properties whose masks match. LiveData observers reach onFieldChange through the slots
 * registered in executeBindings, and the click callback reads mButtonViewModel at tap time.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.generated.callback.OnClickListener;

public class LayoutReservationReserveFooterBindingImpl extends LayoutReservationReserveFooterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the button only during a
     * full rebind (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public LayoutReservationReserveFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutReservationReserveFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots: 0 for isEnabled and 1 for isProgress, the
        // same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationSummaryReserveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind, which sets
        // both button states and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone forces everything: the enabled mask
                // 0xd, the progress mask 0xe and the listener check all contain it.
                mDirtyFlags = 0x8L;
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
        // Id 5 is the buttonViewModel variable, the same id setButtonViewModel notifies; any other
        // id returns false so the caller knows it was not applied.
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both LiveData values
            // and moves the observers from the old model's LiveData to the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled, and returning true lets the base class schedule a rebind;
            // since 0x1 lies in mask 0xd but not 0xe, only the enabled state is reapplied.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false, not null, so with no model or no isEnabled LiveData the button ends up
        // disabled.
        java.lang.Boolean buttonViewModelIsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        java.lang.Boolean buttonViewModelIsProgressGetValue = null;
        boolean buttonViewModelIsProgressGetValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 enabled change, 0x4 new model or 0x8 full bind. Example: with only a
            // progress change the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled()
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);


                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled().getValue()
                        buttonViewModelIsEnabledGetValue = buttonViewModelIsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress()
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(1, buttonViewModelIsProgress);


                    // safeUnbox below turns a null value into false, so a missing model or a
                    // LiveData with no value hides the progress.
                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress().getValue()
                        buttonViewModelIsProgressGetValue = buttonViewModelIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModel.isProgress().getValue())
                    buttonViewModelIsProgressGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.reservationSummaryReserveButton, buttonViewModelIsProgressGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.reservationSummaryReserveButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledGetValue));
        }
        // Later model changes need no new listener because the callback reads mButtonViewModel at
        // tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.reservationSummaryReserveButton.setOnClickListener(mCallback42);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback; a tap with no model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = false;
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;



        buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        if (buttonViewModelJavaLangObjectNull) {



            buttonViewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
