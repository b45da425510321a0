/*
 * Binds a HeaderViewModel's title and navigation icon into a FrameLayout holding an ImageButton
 * and a TextView. Both values come from plain getters and are not observed, so only setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2) schedule a pass. Each pass reads both values and writes
 * both views together.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;

public class LayoutBottomSheetPopupHeaderBindingImpl extends LayoutBottomSheetPopupHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutBottomSheetPopupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 the root FrameLayout, 1 the icon button and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetPopupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData is watched, so onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomSheetPopupIcon.setTag(null);
        this.bottomSheetPopupTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit falls within the 0x3 mask, so this is enough to refresh both the icon
                // and the title.
                mDirtyFlags = 0x2L;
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
        // Only variable id 56 is handled. Any other id returns false and nothing changes.
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the title and the icon from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that a new model set during the pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataro.utils.label.Label viewModelTitle = null;
        pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel viewModel = mViewModel;
        com.brataro.utils.image.ImageResolver viewModelNavigationIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are called only when the model is non-null, so a null model leaves
                // both values null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.navigationIcon
                    viewModelNavigationIcon = viewModel.getNavigationIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null ImageResolver is passed as is to setSrcFromItem, and a null Label to
            // setLabel, when no model is bound.
            ImageBinder.setSrcFromItem(this.bottomSheetPopupIcon, viewModelNavigationIcon);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.bottomSheetPopupTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
