/*
 * Binds the large-filters screen to two view models. The clear button's visibility follows a
 * Boolean LiveData. The show-results button's label and progress state follow two more LiveData
 * values. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. Clicks on both buttons come back through _internalCallbackOnClick,
 * which forwards them to whichever view model is current at that moment.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.generated.callback.OnClickListener;

/**
 * Implements the shared click-listener interface so both button listeners can use one dispatch
 * method, keyed by an integer source id.
 */
public class ActivityLargeFiltersBindingImpl extends ActivityLargeFiltersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 3, 4 and 5 of the six-slot array that mapBindings fills.
        // Slots 0 to 2 hold the root container and the two buttons, which the constructor reads by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.largeFilterToolbar, 3);
        sViewsWithIds.put(R.id.largeFiltersScrollableContainer, 4);
        sViewsWithIds.put(R.id.showResultsButtonFooter, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * mCallback54 carries source id 1 and mCallback55 carries source id 2. Both are created once
     * in the constructor and are attached to the buttons only when the full-refresh bit 0x20 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback55;

    public ActivityLargeFiltersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots, so the resulting array holds indexes 0 to 5, each cast
        // to its view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLargeFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots used by updateLiveDataRegistration and
        // onFieldChange: slot 0 for clear-button visibility, slot 1 for the show-results label and
        // slot 2 for its progress state.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (pl.lorretec.restaurantclub.ui.button.CircularProgressButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the layout tags on the three views that were located by index, then ties this
        // binding to the root view.
        this.clearFiltersButton.setTag(null);
        this.container.setTag(null);
        this.showResultsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x20 alone. Every mask tested in
        // executeBindings includes 0x20 (0x29, 0x36, 0x32, 0x34, 0x20), so the first pass
        // refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and the only bit that reattaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including a bit set by a LiveData change that
            // has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the result false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setClearButtonViewModel((pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ClearButtonViewModel) variable);
        }
        else if (51 == variableId) {
            setShowResultsButtonViewModel((pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ShowResultsButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearButtonViewModel(@Nullable pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ClearButtonViewModel ClearButtonViewModel) {
        // Bit 0x8 makes the next pass fetch the visibility LiveData from the new model,
        // re-register slot 0 and re-read its value.
        this.mClearButtonViewModel = ClearButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShowResultsButtonViewModel(@Nullable pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ShowResultsButtonViewModel ShowResultsButtonViewModel) {
        // Bit 0x10 appears in both the 0x32 and 0x34 masks, so a new model makes the next pass
        // re-read both its label and its progress LiveData.
        this.mShowResultsButtonViewModel = ShowResultsButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, so each case
        // casts to the type registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClearButtonViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowResultsButtonViewModelLabel((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeShowResultsButtonViewModelIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClearButtonViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ClearButtonViewModelIsVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowResultsButtonViewModelLabel(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ShowResultsButtonViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the label as stale so masks 0x32 and 0x36 match on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowResultsButtonViewModelIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ShowResultsButtonViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the progress state as stale so masks 0x34 and 0x36 match on the next
                    // pass.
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
            // Copies and zeroes the flags in one locked step. Changes that arrive while views are
            // being updated set fresh bits for the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean clearButtonViewModelIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clearButtonViewModelIsVisibleLiveData = null;
        com.brataro.utils.label.Label showResultsButtonViewModelLabel = null;
        pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ClearButtonViewModel clearButtonViewModel = mClearButtonViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> showResultsButtonViewModelLabelLiveData = null;
        pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ShowResultsButtonViewModel showResultsButtonViewModel = mShowResultsButtonViewModel;
        java.lang.Boolean showResultsButtonViewModelIsProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showResultsButtonViewModelIsProgressLiveData = null;

        // 0x29 combines bit 0x1 (visibility value changed), bit 0x8 (new clear model) and bit 0x20
        // (full refresh).
        if ((dirtyFlags & 0x29L) != 0) {



                if (clearButtonViewModel != null) {
                    // read clearButtonViewModel.isVisible
                    clearButtonViewModelIsVisibleLiveData = clearButtonViewModel.isVisible();
                }
                // Puts this LiveData in observer slot 0 so its changes reach onFieldChange. With a
                // null model, null is passed in and the slot observes nothing.
                updateLiveDataRegistration(0, clearButtonViewModelIsVisibleLiveData);


                // A null model or a LiveData without a value leaves the Boolean null.
                if (clearButtonViewModelIsVisibleLiveData != null) {
                    // read clearButtonViewModel.isVisible.getValue()
                    clearButtonViewModelIsVisible = clearButtonViewModelIsVisibleLiveData.getValue();
                }
        }
        // 0x36 is the union of the label mask 0x32 and the progress mask 0x34. Example: setting
        // only the show-results model sets 0x10, so 0x29 fails and the clear button is untouched,
        // while 0x32 and 0x34 both match and both values are re-read.
        if ((dirtyFlags & 0x36L) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {

                        if (showResultsButtonViewModel != null) {
                            // read showResultsButtonViewModel.label
                            showResultsButtonViewModelLabelLiveData = showResultsButtonViewModel.getLabel();
                        }
                        updateLiveDataRegistration(1, showResultsButtonViewModelLabelLiveData);


                        if (showResultsButtonViewModelLabelLiveData != null) {
                            // read showResultsButtonViewModel.label.getValue()
                            showResultsButtonViewModelLabel = showResultsButtonViewModelLabelLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (showResultsButtonViewModel != null) {
                            // read showResultsButtonViewModel.isProgress
                            showResultsButtonViewModelIsProgressLiveData = showResultsButtonViewModel.isProgress();
                        }
                        updateLiveDataRegistration(2, showResultsButtonViewModelIsProgressLiveData);


                        if (showResultsButtonViewModelIsProgressLiveData != null) {
                            // read showResultsButtonViewModel.isProgress.getValue()
                            showResultsButtonViewModelIsProgress = showResultsButtonViewModelIsProgressLiveData.getValue();
                        }
                }
        }
        // safeUnbox turns a null Boolean into false, so a missing model or value passes false to
        // setVisible.
        if ((dirtyFlags & 0x29L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.clearFiltersButton, androidx.databinding.ViewDataBinding.safeUnbox(clearButtonViewModelIsVisible));
        }
        // Only a full refresh reattaches the listeners, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clearFiltersButton.setOnClickListener(mCallback54);
            this.showResultsButton.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing model or progress value passes false here through safeUnbox.
            pl.lorretec.restaurantclub.ui.button.CircularProgressButton.setProgressShown(this.showResultsButton, androidx.databinding.ViewDataBinding.safeUnbox(showResultsButtonViewModelIsProgress));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The label stays null when the model or its value is missing, and it is passed on as
            // is.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.showResultsButton, showResultsButtonViewModelLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the clear button's listener and 2 from the show-results button's
        // listener; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
        // clearButtonViewModel
        pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ClearButtonViewModel clearButtonViewModel = mClearButtonViewModel;


        // The field is read once into a local before the null check, so a concurrent setter cannot
        // turn it null between the check and the call. A click with no model set does nothing.
        if (clearButtonViewModel != null) {
            // null allowed
            clearButtonViewModel.clear();
        }
                break;
            }
            case 2: {
                // localize variables for thread safety
        // showResultsButtonViewModel
        pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract.ShowResultsButtonViewModel showResultsButtonViewModel = mShowResultsButtonViewModel;


        // Same pattern as the clear button: one read of the field into a local, and no call if no
        // model is set.
        if (showResultsButtonViewModel != null) {
            // null allowed
            showResultsButtonViewModel.onTap();
        }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearButtonViewModel.isVisible
        flag 1 (0x2L): showResultsButtonViewModel.label
        flag 2 (0x4L): showResultsButtonViewModel.isProgress
        flag 3 (0x8L): clearButtonViewModel
        flag 4 (0x10L): showResultsButtonViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
