/*
 * Shows one up-sell item in a row. On each rebind the item's logo, title and subtitle are read and
 * handed to the image binder, the text adapter and the label binder. Only setItem and
 * invalidateAll dirty the binding. It has no local fields and registers no observers, so changes
 * inside an item show only after setItem is called again.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;

/**
 * Binds an up-sell row: the item's logo, title and subtitle. The add button has no expression; the
 * adapter wires it.
 */
public class ItemUpSellBindingImpl extends ItemUpSellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The add button has an id but no expression, so it gets slot 4, after the four bound
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.upSellItemAddButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUpSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the logo, the two texts and the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUpSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to the base constructor: 4 is the add button, 1 the logo, and 2 and 3
        // the two texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upSellItemLogo.setTag(null);
        this.upSellItemText1.setTag(null);
        this.upSellItemText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests 0x3 for a full pass.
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
        if (25 == variableId) {
            setItem((pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.UpSellItem) variable);
        }
        else {
            // Only the item id is known here; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.UpSellItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setItem during the pass forces
            // another pass.
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.UpSellItem item = mItem;
        com.brataro.utils.image.ImageResolver itemLogo = null;
        java.lang.String itemTitle = null;
        com.brataro.utils.label.Label itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the logo, title and subtitle null, and those nulls are still
                // passed to the binders below.
                if (item != null) {
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.ImageBinder.setSrcFromItem(this.upSellItemLogo, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upSellItemText1, itemTitle);
            // The subtitle is a Label rather than a string, so it goes through setLabel instead of
            // the standard text adapter.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.upSellItemText2, itemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
