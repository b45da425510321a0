/*
 * Clips the carousel placeholder's image pager to its background outline, which is the layout's
 * only dynamic step, since it has no data variables. The public constructor maps the inflated
 * hierarchy into a six-slot array, and the private constructor hands those slots to the parent's
 * fields. executeBindings then consumes the single dirty bit that invalidateAll sets.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaceholderListingCarouselBindingImpl extends PlaceholderListingCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are the views found through these resource ids; slots 0 and 1 are left for
        // the views that mapBindings locates without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.itemListingOverLine, 2);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.itemListingOverLine2, 3);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.itemListingTitle, 4);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.itemListingSubtitle, 5);
    }

    public PlaceholderListingCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaceholderListingCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
        );
        // Clearing the tags after mapping leaves the root as the only view tagged with this
        // binding, through setRootTag.
        this.itemListingImagesPager.setTag(null);
        this.itemListingParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags with
            // 0x1, the only bit executeBindings tests.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves the flags at 0x1, so the first pass clips and the flags
        // drop to 0. Later passes skip the clip call until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

                pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.clipToBackgroundOutline(this.itemListingImagesPager, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
