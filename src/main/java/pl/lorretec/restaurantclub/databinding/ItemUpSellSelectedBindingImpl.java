/*
 * Keeps a selected up-sell row in step with its SelectedUpSellItem. setItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings later takes the flags, reads the nested
 * up-sell's logo and title plus the item's quantity and total price, and pushes them to the four
 * views through the project's image and label binders. Nothing is observed, so a change inside an
 * item shows only after setItem or invalidateAll is called again.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a selected up-sell row: the logo and title of its up-sell, the chosen quantity and the
 * total price.
 */
public class ItemUpSellSelectedBindingImpl extends ItemUpSellSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found by id alone, so all five views come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUpSellSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUpSellSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout: 1 logo, 2 title, 3 quantity, 4 price; the super call
        // takes them in the order logo, price, quantity, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once each view has been captured, so they no longer carry binding
        // markers.
        this.upSellItemLogo.setTag(null);
        this.upSellItemPrice.setTag(null);
        this.upSellItemQuantity.setTag(null);
        this.upSellItemText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside the 0x3 mask, so the first pass
                // writes all four views even with no item set.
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
        // Only the id that setItem reports through notifyPropertyChanged is accepted; a non-null
        // object of another type makes the cast throw ClassCastException.
        if (25 == variableId) {
            setItem((pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.SelectedUpSellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.SelectedUpSellItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change right away, while requestRebind only schedules the
        // pass that updates the views.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setItem arriving while the views are written sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.SelectedUpSellItem item = mItem;
        pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.UpSellItem itemUpSellItem = null;
        com.brataro.utils.image.ImageResolver itemUpSellItemLogo = null;
        java.lang.String itemUpSellItemTitle = null;
        com.brataro.utils.label.Label itemQuantity = null;
        com.brataro.utils.label.Label itemTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null, so each view is still written, with
                // null.
                if (item != null) {
                    // read item.upSellItem
                    itemUpSellItem = item.getUpSellItem();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                }
                // A present item whose upSellItem is null leaves logo and title null while
                // quantity and price are still read.
                if (itemUpSellItem != null) {
                    // read item.upSellItem.logo
                    itemUpSellItemLogo = itemUpSellItem.getLogo();
                    // read item.upSellItem.title
                    itemUpSellItemTitle = itemUpSellItem.getTitle();
                }
        }
        // Same 0x3 mask as the read block: either setItem (0x1) or invalidateAll (0x2) writes all
        // four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.upSellItemLogo, itemUpSellItemLogo);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.upSellItemPrice, itemTotalPrice);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.upSellItemQuantity, itemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upSellItemText1, itemUpSellItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
