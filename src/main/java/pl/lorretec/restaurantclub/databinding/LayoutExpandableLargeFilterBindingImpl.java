/*
 * Binds the expandable large filter row: the title comes straight from the view model, while the
 * selected-tags label and the flipper's displayed child come from two LiveData the view model
 * exposes and are re-read when those fire. Setting the model or a LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock and updates
 * only the views whose masks hit. A click on the root row is forwarded to the current model's
 * showSelector.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.generated.callback.OnClickListener;
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.view.SmartViewFlipper;

public class LayoutExpandableLargeFilterBindingImpl extends LayoutExpandableLargeFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The plus image has no binding expression, so it gets fixed slot 4, matching the
        // bindings[4] cast in the private constructor.
        sViewsWithIds.put(R.id.expandableFilterPlusImage, 4);
    }

    @Nullable
    private final View.OnClickListener mCallback22;
    // views
    @NonNull
    private final SmartViewFlipper mboundView2;

    /**
     * Bits: 0x1 indicator LiveData changed, 0x2 tag count LiveData changed, 0x4 model replaced,
     * 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public LayoutExpandableLargeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutExpandableLargeFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields: slot 0 observes the visible indicator id and slot 1 the selected tags
        // count, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.expandableFilterRoot.setTag(null);
        this.expandableFilterSelectedTagsCount.setTag(null);
        this.expandableFilterTitle.setTag(null);
        // Index 2 is the flipper that shows the indicator; it has no public field, only this
        // private one.
        this.mboundView2 = (SmartViewFlipper) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is inside every mask in executeBindings, so a full refresh sets both texts and
            // the flipper and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (56 == variableId) {
            setViewModel((LargeFiltersContract.ExpandableFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LargeFiltersContract.ExpandableFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleIndicatorId((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTagsCount((LiveData<Label>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value changed, marks bit 0x1; anything else returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModelVisibleIndicatorId(LiveData<Integer> ViewModelVisibleIndicatorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTagsCount(LiveData<Label> ViewModelSelectedTagsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        LargeFiltersContract.ExpandableFilterViewModel viewModel = mViewModel;
        int viewModelVisibleIndicatorId = 0;
        Label viewModelSelectedTagsCount = null;
        Label viewModelTitle = null;
        LiveData<Integer> viewModelVisibleIndicatorId1 = null;
        LiveData<Label> viewModelSelectedTagsCount1 = null;

        // 0xf is the union of the three inner masks, so the reads are skipped altogether when no
        // bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 plus 0x4 plus 0x8: the indicator is not re-read when only the tag count
            // fires.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleIndicatorId
                        viewModelVisibleIndicatorId1 = viewModel.getVisibleIndicatorId();
                    }
                    // Re-registering slot 0 with the current LiveData, or with null when there is
                    // no model, moves the observation to the model now in place.
                    updateLiveDataRegistration(0, viewModelVisibleIndicatorId1);

                    if (viewModelVisibleIndicatorId1 != null) {
                        // read viewModel.visibleIndicatorId.getValue(), null becomes 0
                        viewModelVisibleIndicatorId = ViewDataBinding.safeUnbox(viewModelVisibleIndicatorId1.getValue());
                    }
            }
            // 0xc leaves out both LiveData bits because the title is read once per model and not
            // observed; a later change to it shows only after setViewModel or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0xe covers a tag count change, a new model or a full refresh, but not an indicator
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTagsCount
                        viewModelSelectedTagsCount1 = viewModel.getSelectedTagsCount();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedTagsCount1);

                    if (viewModelSelectedTagsCount1 != null) {
                        // read viewModel.selectedTagsCount.getValue()
                        viewModelSelectedTagsCount = viewModelSelectedTagsCount1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.expandableFilterRoot.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewDataBindingKt.setLabel(this.expandableFilterSelectedTagsCount, viewModelSelectedTagsCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewDataBindingKt.setLabel(this.expandableFilterTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, no LiveData or a null value, the flipper is passed index 0.
            SmartViewFlipper.setDisplayedChild(this.mboundView2, viewModelVisibleIndicatorId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the listener made once in the constructor always reaches the
        // current model; with none the click does nothing.
        LargeFiltersContract.ExpandableFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showSelector();
        }
    }
}
