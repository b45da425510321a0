/*
 * Binds the widget's visibility and its two text labels to a TableBookingWidgetContract.ViewModel.
 * Three LiveData values are observed in fixed slots: 0 for isWidgetVisible, 1 for guestsLabel and
 * 2 for daysRangeAndSlotLabel. onFieldChange turns a change in slot n into dirty bit 1<<n,
 * setViewModel adds 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * under the lock. For each value whose mask matches, it re-reads the LiveData, re-registers it and
 * applies it, so an update to one label leaves the other views untouched.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTableBookingWidgetBindingImpl extends LayoutTableBookingWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTableBookingWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTableBookingWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the days-range text and bindings[1] is the guests text. bindings[0] is
        // the root FrameLayout, whose visibility the model drives.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableBookingWidgetDaysRangeAndSlot.setTag(null);
        this.tableBookingWidgetGuestsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used below (0x19, 0x1a, 0x1c), so all views are
                // refreshed on the first bind.
                mDirtyFlags = 0x10L;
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
        // Id 56 selects the viewModel variable; any other id returns false and changes nothing.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three masks, so a new model re-reads and re-registers all three
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWidgetVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGuestsLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysRangeAndSlotLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWidgetVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWidgetVisible, int fieldId) {
        // fieldId 0 is the LiveData value itself; other ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestsLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelGuestsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysRangeAndSlotLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelDaysRangeAndSlotLabel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWidgetVisible = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelGuestsLabel = null;
        com.brataro.utils.label.Label androidxLifecycleLiveDataViewModelGuestsLabelGetValue = null;
        java.lang.Boolean viewModelIsWidgetVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWidgetVisibleGetValue = false;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelDaysRangeAndSlotLabel = null;
        com.brataro.utils.label.Label androidxLifecycleLiveDataViewModelDaysRangeAndSlotLabelGetValue = null;
        int viewModelIsWidgetVisibleViewGONEViewVISIBLE = 0;
        pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetContract.ViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 combined: the visibility value changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isWidgetVisible
                        viewModelIsWidgetVisible = viewModel.isWidgetVisible();
                    }
                    // Runs even when the model or its LiveData is null, so slot 0 follows the
                    // current model.
                    updateLiveDataRegistration(0, viewModelIsWidgetVisible);


                    if (viewModelIsWidgetVisible != null) {
                        // read viewModel.isWidgetVisible.getValue()
                        viewModelIsWidgetVisibleGetValue = viewModelIsWidgetVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWidgetVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsWidgetVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWidgetVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWidgetVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWidgetVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsWidgetVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWidgetVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a is 0x2, 0x8 and 0x10 combined.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.guestsLabel
                        viewModelGuestsLabel = viewModel.getGuestsLabel();
                    }
                    updateLiveDataRegistration(1, viewModelGuestsLabel);


                    if (viewModelGuestsLabel != null) {
                        // read viewModel.guestsLabel.getValue()
                        androidxLifecycleLiveDataViewModelGuestsLabelGetValue = viewModelGuestsLabel.getValue();
                    }
            }

            // 0x1c is 0x4, 0x8 and 0x10 combined.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.daysRangeAndSlotLabel
                        viewModelDaysRangeAndSlotLabel = viewModel.getDaysRangeAndSlotLabel();
                    }
                    updateLiveDataRegistration(2, viewModelDaysRangeAndSlotLabel);


                    if (viewModelDaysRangeAndSlotLabel != null) {
                        // read viewModel.daysRangeAndSlotLabel.getValue()
                        androidxLifecycleLiveDataViewModelDaysRangeAndSlotLabelGetValue = viewModelDaysRangeAndSlotLabel.getValue();
                    }
            }
            // Visibility is applied to the root FrameLayout, so both labels are hidden along with
            // it.
            if ((dirtyFlags & 0x19L) != 0) {
                mboundView0.setVisibility(viewModelIsWidgetVisibleViewGONEViewVISIBLE);
            }
            // setLabel receives null when there is no model or no value.
            if ((dirtyFlags & 0x1cL) != 0) {
                pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.tableBookingWidgetDaysRangeAndSlot, androidxLifecycleLiveDataViewModelDaysRangeAndSlotLabelGetValue);
            }
            // Example: a guestsLabel change sets only 0x2. That matches 0x1a but not 0x19 or 0x1c,
            // so only the guest count text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {
                pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.tableBookingWidgetGuestsCount, androidxLifecycleLiveDataViewModelGuestsLabelGetValue);
            }
        }
    }
}
