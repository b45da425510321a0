/*
 * Keeps the reservation widget header in step with two view models. The summary model's two Label
 * LiveData fill the date-time and people-count text views. The button model's two Boolean LiveData
 * set the reserve button's enabled state and progress, and taps go to its onTap. Setters and
 * LiveData observers only set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings takes and clears the bits and refreshes only the views they cover. The bits are
 * split so that a change in one model never re-reads the other model's LiveData.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds the widget summary (date and time, party size with price) and the reserve button, whose
 * enabled state, progress and tap come from the button view model. The expand button is wired by
 * the fragment.
 */
public class LayoutReservationWidgetHeaderBindingImpl extends LayoutReservationWidgetHeaderBinding implements pl.lorretec.restaurantclub.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps the expand button's id to slot 4, because
     * that view carries no binding tag and mapBindings has to find it by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationExpandButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    /**
     * mapBindings fills 5 slots: 0 is the root LinearLayout, 1 the date-time text, 2 the
     * people-count text, 3 the reserve button and 4 the expand button found by id.
     */
    public LayoutReservationWidgetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReservationWidgetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots: 0 isEnabled, 1 dateTime, 2 isProgress, 3
        // peopleCountWithPrice. The slots alternate between the two models, so their low dirty
        // bits alternate too.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views found by tag. The expand button was located by id and is
        // left as it is.
        this.mboundView0.setTag(null);
        this.peopleCountWithPrice.setTag(null);
        this.reservationDateTime.setTag(null);
        this.reserveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new pl.lorretec.restaurantclub.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-pass bit, so the first pass reads all four LiveData and
        // attaches the reserve listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones starting value. 0x40 lies inside every mask
                // in executeBindings, so each view is refreshed.
                mDirtyFlags = 0x40L;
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
     * Id 5 goes to setButtonViewModel and id 56 to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setButtonViewModel((pl.lorretec.restaurantclub.ui.button.ButtonViewModel) variable);
        }
        else if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.reservation.ReservationWidgetContract.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 belongs only to the button masks 0x55, 0x51 and 0x54. Replacing the button model
     * therefore re-reads isEnabled and isProgress and leaves the text alone.
     */
    @Override
    public void setButtonViewModel(@Nullable pl.lorretec.restaurantclub.ui.button.ButtonViewModel ButtonViewModel) {
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reaches only the text masks 0x6a, 0x62 and 0x68. Example: setViewModel alone gives
     * dirtyFlags 0x20. Then 0x55 & 0x20 is 0, so both button blocks are skipped, while 0x6a & 0x20
     * is nonzero, so both labels are read and set again.
     */
    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.reservation.ReservationWidgetContract.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The slot numbers come from updateLiveDataRegistration in executeBindings. An unknown slot
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateTime((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPeopleCountWithPrice((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its slot's bit only for fieldId 0, the id a LiveData value
     * change carries, and returns true so the base class schedules executeBindings.
     */
    private boolean onChangeButtonViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelDateTime, int fieldId) {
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
    private boolean onChangeViewModelPeopleCountWithPrice(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelPeopleCountWithPrice, int fieldId) {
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
        // Snapshots and clears under the lock, so bits set by a change during this pass trigger
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals. Either may be null, and then its LiveData and
        // values stay null for this pass.
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        pl.lorretec.restaurantclub.restaurant.reservation.ReservationWidgetContract.SummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsEnabled = null;
        java.lang.Boolean buttonViewModelIsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> buttonViewModelIsProgress = null;
        java.lang.Boolean buttonViewModelIsProgressGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelDateTime = null;
        com.brataro.utils.label.Label viewModelDateTimeGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelPeopleCountWithPrice = null;
        com.brataro.utils.label.Label viewModelPeopleCountWithPriceGetValue = null;

        // 0x55 gathers every button-model bit: its two LiveData, the model itself and the full
        // pass.
        if ((dirtyFlags & 0x55L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isEnabled()
                        buttonViewModelIsEnabled = buttonViewModel.isEnabled();
                    }
                    // Points slot 0 at the current model's LiveData, so a replaced button model's
                    // isEnabled stops triggering rebinds. The same applies to slots 1 to 3 below.
                    updateLiveDataRegistration(0, buttonViewModelIsEnabled);

                    if (buttonViewModelIsEnabled != null) {
                        // read buttonViewModel.isEnabled().getValue()
                        buttonViewModelIsEnabledGetValue = buttonViewModelIsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (buttonViewModel != null) {
                        // read buttonViewModel.isProgress()
                        buttonViewModelIsProgress = buttonViewModel.isProgress();
                    }
                    updateLiveDataRegistration(2, buttonViewModelIsProgress);

                    if (buttonViewModelIsProgress != null) {
                        // read buttonViewModel.isProgress().getValue()
                        buttonViewModelIsProgressGetValue = buttonViewModelIsProgress.getValue();
                    }
            }
        }
        // 0x6a is the summary-model counterpart: dateTime, peopleCountWithPrice, the model itself
        // and the full pass.
        if ((dirtyFlags & 0x6aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(1, viewModelDateTime);

                    if (viewModelDateTime != null) {
                        // read viewModel.dateTime.getValue()
                        viewModelDateTimeGetValue = viewModelDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleCountWithPrice
                        viewModelPeopleCountWithPrice = viewModel.getPeopleCountWithPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPeopleCountWithPrice);

                    if (viewModelPeopleCountWithPrice != null) {
                        // read viewModel.peopleCountWithPrice.getValue()
                        viewModelPeopleCountWithPriceGetValue = viewModelPeopleCountWithPrice.getValue();
                    }
            }
        }
        // Label values go to setLabel unchanged, including null when the model, its LiveData or
        // the LiveData's value is missing.
        if ((dirtyFlags & 0x68L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.peopleCountWithPrice, viewModelPeopleCountWithPriceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.reservationDateTime, viewModelDateTimeGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // safeUnbox maps a null Boolean to false, so the reserve button stays disabled until
            // isEnabled holds true.
            this.reserveButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsEnabledGetValue));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The same rule applies to progress: a missing or unset isProgress passes false.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.reserveButton, androidx.databinding.ViewDataBinding.safeUnbox(buttonViewModelIsProgressGetValue));
        }
        // The one callback object is attached on the full pass only and reused for the binding's
        // life.
        if ((dirtyFlags & 0x40L) != 0) {

            this.reserveButton.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonViewModel
        pl.lorretec.restaurantclub.ui.button.ButtonViewModel buttonViewModel = mButtonViewModel;
        // buttonViewModel != null
        boolean buttonViewModelJavaLangObjectNull = (buttonViewModel) != (null);
        // Taps before a button model is set are ignored. sourceId is not checked, because only one
        // callback, id 1, exists.
        if (buttonViewModelJavaLangObjectNull) {

            buttonViewModel.onTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonViewModel.isEnabled()
        flag 1 (0x2L): viewModel.dateTime
        flag 2 (0x4L): buttonViewModel.isProgress()
        flag 3 (0x8L): viewModel.peopleCountWithPrice
        flag 4 (0x10L): buttonViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
