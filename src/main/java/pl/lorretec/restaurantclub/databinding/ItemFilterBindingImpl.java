/*
 * Binds one FilterPillViewModel to the single CheckedTextView: its nameWithCount becomes the label
 * and its checked flag the checked state. setItem and invalidateAll set a dirty bit under the lock
 * and request a rebind. executeBindings consumes the bits and writes both properties together
 * under the 0x3 mask. onFieldChange always returns false, so changes inside the view model do not
 * trigger updates; only setItem or invalidateAll do.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.listing.ListingContract;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the CheckedTextView is itself the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.filterItem.setTag(null);
        setRootTag(root);
        // First full bind: with no item yet, the label is bound from null and the view is
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and replaces any pending 0x1 bit.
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
        // 25: binding variable id of item
        if (25 == variableId) {
            setItem((ListingContract.FilterPillViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set; a value that is not a FilterPillViewModel for
            // id 25 throws ClassCastException above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ListingContract.FilterPillViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are swapped and cleared under the lock, so an update that arrives during
            // the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Label itemNameWithCount = null;
        boolean itemChecked = false;
        ListingContract.FilterPillViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the label null and checked false, so clearing the item also
                // unchecks the view.
                if (item != null) {
                    // read item.nameWithCount
                    itemNameWithCount = item.getNameWithCount();
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewDataBindingKt.setLabel(filterItem, itemNameWithCount);
            this.filterItem.setChecked(itemChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
