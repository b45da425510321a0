/*
 * Binds a TwoLineItem to a row with an image and two text lines. setItem or setVariable stores the
 * item and raises a dirty bit, and executeBindings, run after requestRebind, reads the top info,
 * bottom info and image and applies them. mDirtyFlags, guarded by this, carries 0x1 for a new item
 * and 0x2 for a full invalidation. Only a full invalidation also enables clipping the image to its
 * drawable.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTwoLineBindingImpl extends ItemTwoLineBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTwoLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the mapBindings array: slot 0 is the root RelativeLayout, slot 1 the image,
        // slot 2 topInfo and slot 3 bottomInfo, as the superclass call below shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTwoLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the layout put on each view frees their tag slots after the views have
        // been located.
        this.bottomInfo.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topInfo.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting flags with 0x2 and schedules the first
        // pass, which binds null values and sets clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it passes both masks in executeBindings, whether
                // or not an item bit was pending.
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
        // Only id 25, the id setItem reports, is accepted; any other id returns false and leaves
        // the item unchanged.
        if (25 == variableId) {
            setItem((pl.lorretec.restaurantclub.search.item.TwoLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pl.lorretec.restaurantclub.search.item.TwoLineItem Item) {
        this.mItem = Item;
        // Only the dirty bit is updated under the lock; the rebind is scheduled, not run here.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together, so a setItem arriving during the pass raises a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.search.item.TwoLineItem item = mItem;
        com.brataro.utils.label.Label itemTopInfo = null;
        com.brataro.utils.label.Label itemBottomInfo = null;
        com.brataro.utils.image.ImageResolver itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null and are still pushed to the views,
                // clearing the previous row's content.
                if (item != null) {
                    // read item.topInfo
                    itemTopInfo = item.getTopInfo();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.bottomInfo
                    itemBottomInfo = item.getBottomInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.bottomInfo, itemBottomInfo);
            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.image, itemImage);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.topInfo, itemTopInfo);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only bit 0x2 reaches this, so clipping is set at construction and after
            // invalidateAll. A later setItem leaves just 0x1 and skips this step.
            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setClipToDrawable(this.image, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
