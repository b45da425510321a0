/*
 * Binds a header view model's three LiveData values (today's opened hours, status colour and
 * status label) into an opening-time layout, and gives one view an extra touch area. Each change
 * only sets bits in mDirtyFlags and asks for a rebind: setViewModel sets the view-model bit,
 * onFieldChange sets the bit of whichever observed LiveData fired, and invalidateAll sets the
 * one-time bit. executeBindings then takes and clears the bits under the object lock. It re-reads
 * and re-registers only the LiveData its bits select, and writes those values into the views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

public class LayoutRestaurantOpeningTimeBindingImpl extends LayoutRestaurantOpeningTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutRestaurantOpeningTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root; their slot indices are the ones the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRestaurantOpeningTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.openingTimeInfo.setTag(null);
        this.openingTimeRoot.setTag(null);
        this.openingTimeStatus.setTag(null);
        this.todayOpenedHours.setTag(null);
        // Clearing the tags after the views are mapped leaves only the root tag, set here, to link
        // the root view to this binding.
        setRootTag(root);
        // Queues the first full bind, so the views are initialised even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x10), so all three LiveData are read and the touch-area step runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and a value of the wrong type fails the cast; any other
        // id returns false so the caller knows this binding ignored it.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three LiveData masks, so a new view model (null included) makes
            // every getter be re-read and re-registered; the 0x10 touch-area step is not repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayStatusColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTodayStatusLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelTodayOpenedHours, int fieldId) {
        // Only fieldId 0 counts as a change; returning true means a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayStatusColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTodayStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayStatusLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelTodayStatusLabel, int fieldId) {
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
            // The flags are read and cleared in one locked step, so a change arriving during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTodayStatusColorGet = null;
        com.brataro.utils.label.Label viewModelTodayOpenedHoursGet = null;
        pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.HeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelTodayOpenedHours = null;
        com.brataro.utils.label.Label viewModelTodayOpenedHoursGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTodayStatusColor = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelTodayStatusLabel = null;
        com.brataro.utils.label.Label viewModelTodayStatusLabelGet = null;

        // 0x1f covers all five bits; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a todayOpenedHours change sets 0x1. 0x1 & 0x19 is nonzero, so this block
            // runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so colour and label are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTodayOpenedHours()
                        viewModelTodayOpenedHours = viewModel.getTodayOpenedHours();
                    }
                    // Registration is refreshed on each pass, so slot 0 follows whichever LiveData
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelTodayOpenedHours);


                    // A null LiveData or an empty one leaves the value null, and that null still
                    // goes to setLabel below.
                    if (viewModelTodayOpenedHours != null) {
                        // read viewModel.getTodayOpenedHours().getValue()
                        viewModelTodayOpenedHoursGetValue = viewModelTodayOpenedHours.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTodayStatusColor()
                        viewModelTodayStatusColor = viewModel.getTodayStatusColor();
                    }
                    updateLiveDataRegistration(1, viewModelTodayStatusColor);


                    if (viewModelTodayStatusColor != null) {
                        // read viewModel.getTodayStatusColor().getValue()
                        viewModelTodayStatusColorGet = viewModelTodayStatusColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTodayStatusLabel()
                        viewModelTodayStatusLabel = viewModel.getTodayStatusLabel();
                    }
                    updateLiveDataRegistration(2, viewModelTodayStatusLabel);


                    if (viewModelTodayStatusLabel != null) {
                        // read viewModel.getTodayStatusLabel().getValue()
                        viewModelTodayStatusLabelGet = viewModelTodayStatusLabel.getValue();
                    }
            }
        }
        // Runs only after invalidateAll: widens openingTimeInfo's touch area inside
        // openingTimeRoot by the twelve_margin dimension, read from resources in pixels.
        if ((dirtyFlags & 0x10L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setAdditionalTouchArea(this.openingTimeInfo, this.openingTimeRoot, this.openingTimeInfo.getResources().getDimension(R.dimen.twelve_margin));
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // value was just re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour may be null here when the view model, the LiveData or its value is
            // absent.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setBackgroundColor(this.openingTimeStatus, viewModelTodayStatusColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.openingTimeStatus, viewModelTodayStatusLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.todayOpenedHours, viewModelTodayOpenedHoursGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.todayOpenedHours
        flag 1 (0x2L): viewModel.todayStatusColor
        flag 2 (0x4L): viewModel.todayStatusLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
