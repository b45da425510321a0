/*
 * Binds one expense row of a reservation summary to a ReservationSummaryContract.ExpenseItem.
 * setItem (or setVariable) stores the item in mItem, raises a dirty bit and asks for a rebind;
 * executeBindings then copies the item's image, unit price, total price and title labels into four
 * text views. It also shows or hides the unit price view depending on whether that label exists.
 * mDirtyFlags is the state shared by all these methods and is guarded by synchronizing on this:
 * bit 0x1 means a new item, bit 0x2 means a full invalidation.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryExpenseBindingImpl extends ItemSummaryExpenseBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views located
     * only by id, so mapBindings finds every view through its binding position alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 5 sizes the array mapBindings fills, one slot per bound view: slot 0 is the root
     * ConstraintLayout and slots 1 to 4 are the text views.
     */
    public ItemSummaryExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSummaryExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text views go to the superclass in its own parameter order, which is not their
        // order in the array (1, 3, 4, 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout left on each view frees the views' tag slots for other use
        // once binding has located them.
        this.mboundView0.setTag(null);
        this.summaryExpensesIcon.setTag(null);
        this.summaryExpensesPrice.setTag(null);
        this.summaryExpensesSummaryPrice.setTag(null);
        this.summaryExpensesTitle.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding for that
        // root finds this instance.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2 and schedules the first
        // pass. A row that never receives an item is therefore still bound, with null labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops a pending item bit without harm,
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. This stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the id setItem reports through notifyPropertyChanged, is accepted. Any other
        // id leaves the binding untouched and returns false. A non-null value that is not an
        // ExpenseItem fails the cast.
        if (25 == variableId) {
            setItem((pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem Item) {
        // The field is written outside the lock; only the dirty bit is updated under
        // synchronization.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first. requestRebind then schedules
        // executeBindings rather than binding immediately.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields were passed to the superclass),
        // so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setItem that arrives during the
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem item = mItem;
        boolean ifPriceDetailItemNotNullUnitPriceIsNotNull = false;
        com.brataro.utils.label.Label textViewDataBindingItemDataBindingItemTotalPrice = null;
        com.brataro.utils.label.Label textViewDataBindingItemDataBindingItemTitle = null;
        com.brataro.utils.label.Label textViewDataBindingItemDataBindingItemUnitPrice = null;
        com.brataro.utils.label.Label textViewDataBindingItemDataBindingItemImageLabel = null;

        // Either bit passes the 0x3 mask, so a new item and a full invalidation both refresh every
        // view. For example, a setItem right after construction leaves 0x3, and a later one leaves
        // 0x1; both run this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four labels null, so each view is bound with null and the
                // visibility value below stays false.
                if (item != null) {
                    // read item.title
                    textViewDataBindingItemDataBindingItemTitle = item.getTitle();
                    // read item.unitPrice
                    textViewDataBindingItemDataBindingItemUnitPrice = item.getUnitPrice();
                    // read item.totalPrice
                    textViewDataBindingItemDataBindingItemTotalPrice = item.getTotalPrice();
                    // read item.imageLabel
                    textViewDataBindingItemDataBindingItemImageLabel = item.getImageLabel();
                }


                // read item.unitPrice != null
                ifPriceDetailItemNotNullUnitPriceIsNotNull = (textViewDataBindingItemDataBindingItemUnitPrice) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.summaryExpensesIcon, textViewDataBindingItemDataBindingItemImageLabel);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.summaryExpensesPrice, textViewDataBindingItemDataBindingItemUnitPrice);
            // Visibility depends only on unitPrice. An item whose unit price is null passes false
            // to setVisible, while its total price label is still set on its own view.
            pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.summaryExpensesPrice, ifPriceDetailItemNotNullUnitPriceIsNotNull);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.summaryExpensesSummaryPrice, textViewDataBindingItemDataBindingItemTotalPrice);
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.summaryExpensesTitle, textViewDataBindingItemDataBindingItemTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
