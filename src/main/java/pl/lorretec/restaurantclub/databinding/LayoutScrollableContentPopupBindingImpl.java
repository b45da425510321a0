/*
 * Binds the scrollable-content popup layout. The constructor finds the root ConstraintLayout and
 * the header FrameLayout, stores them in the base fields and schedules a first pass. Setting the
 * header view model marks nothing dirty, so executeBindings only clears the dirty flags and
 * updates no view.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * The popup frame binds no expression: the header container and the content are filled by the popup
 * itself. headerViewModel is only kept.
 */
public class LayoutScrollableContentPopupBindingImpl extends LayoutScrollableContentPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is the only view found by id. It goes into slot 1 of the bindings array, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.bottomSheetPopupHeader, 1);
    }

    public LayoutScrollableContentPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills: the root and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutScrollableContentPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.bottomSheetPopupRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so the first pass replaces the all-ones starting
        // value of mDirtyFlags with zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only variable id 20 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (20 == variableId) {
            setHeaderViewModel((pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
