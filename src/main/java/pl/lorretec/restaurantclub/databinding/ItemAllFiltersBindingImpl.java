/*
 * Binds one AllFiltersViewModel to the all-filters item: its selected-tag count label becomes the
 * text of compositeFilterCount, and its visibility flag shows or hides that view. setItem marks
 * flag 0x1 and requests a rebind; executeBindings takes and clears the flags and, when the item
 * changed or a full refresh is pending, reads both values and writes them to the view.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAllFiltersBindingImpl extends ItemAllFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image carries no binding expression, so it is found by its view id and placed in
        // slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.compositeFilterImage, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the count TextView and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAllFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);
        // Only views found by binding tag have their tag cleared; the image was found by id, so it
        // is left as it is.
        this.compositeFilterCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls in mask 0x3, so a full refresh reads the item and writes both values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the item; any other id returns false.
        if (25 == variableId) {
            setItem((pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the same item shows only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel item = mItem;
        boolean itemSelectedTagsCountVisible = false;
        com.brataro.utils.label.Label itemSelectedTagsCount = null;

        // Mask 0x3 means the item was replaced (0x1) or a full refresh is pending (0x2); with a
        // null item both values keep their defaults, a null label and visible false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.selectedTagsCountVisible
                    itemSelectedTagsCountVisible = item.getSelectedTagsCountVisible();
                    // read item.selectedTagsCount
                    itemSelectedTagsCount = item.getSelectedTagsCount();
                }
        }
        // Same mask as the read block, so views are written exactly when the values were read.
        // Example: setItem(x) sets 0x1, and 0x1 & 0x3 = 0x1, so both the text and the visibility
        // are taken from x.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set before the visibility.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.compositeFilterCount, itemSelectedTagsCount);
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.compositeFilterCount, itemSelectedTagsCountVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
