/*
 * Binds a SlotItem to a slot row. setSlotItem stores the item, sets dirty bit 0x1 and schedules a
 * rebind; executeBindings then reads slotInfo, discount and primeTimeFee to fill three TextViews.
 * The dirty bits shared with the setter live in mDirtyFlags under a lock on this binding, and 0x2
 * marks a full refresh that the constructor sets through invalidateAll. Bits 0x4 and 0x8 exist
 * only in the local copy during a pass and record whether primeTimeFee was null.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReservationSlotBindingImpl extends ItemReservationSlotBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public ItemReservationSlotBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Four tagged views: index 0 is the RelativeLayout root, and indices 1 to 3 are the
		// TextViews handed to the base class.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemReservationSlotBindingImpl(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
		);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.slotItemContainer.setTag(null);
		this.slotItemDiscount.setTag(null);
		this.slotItemPrimeTime.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 53 is the single id routed to setSlotItem; any other id leaves the binding unchanged and
		// returns false.
		if (53 == variableId) {
			setSlotItem((pl.lorretec.restaurantclub.reservation.slots.SlotItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setSlotItem(@Nullable pl.lorretec.restaurantclub.reservation.slots.SlotItem SlotItem) {
		this.mSlotItem = SlotItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The flags are read and cleared in one locked step, so a setSlotItem racing the pass
			// leaves a new bit for the next pass.
			mDirtyFlags = 0;
		}
		boolean slotItemPrimeTimeVisible = false;
		com.brataro.utils.label.Label slotItemDiscount = null;
		boolean slotItemPrimeTimeFeeNotNull = false;
		double slotItemPrimeTimeFee = 0.0;
		java.lang.String slotItemPrimeTimeText = null;
		pl.lorretec.restaurantclub.reservation.slots.SlotItem slotItem = mSlotItem;
		com.brataro.utils.label.Label slotItemSlotInfo = null;
		java.lang.Double slotItemPrimeTimeFeeJavaLangDoubleNull = null;
		boolean slotItemDiscountNotNull = false;

		if ((dirtyFlags & 0x3L) != 0) {


			if (slotItem != null) {
				// read slotItem.discount
				slotItemDiscount = slotItem.getDiscount();
				// read slotItem.slotInfo
				slotItemSlotInfo = slotItem.getSlotInfo();
				// read slotItem.primeTimeFee
				slotItemPrimeTimeFeeJavaLangDoubleNull = slotItem.getPrimeTimeFee();
			}


			// read slotItem.discount != null
			slotItemDiscountNotNull = slotItemDiscount != null;
			// read slotItem.primeTimeFee
			slotItemPrimeTimeFee = androidx.databinding.ViewDataBinding.safeUnbox(slotItemPrimeTimeFeeJavaLangDoubleNull);
			// read slotItem.primeTimeFee != null
			slotItemPrimeTimeFeeNotNull = slotItemPrimeTimeFeeJavaLangDoubleNull != null;
			// safeUnbox above has already turned a null fee into 0.0, so the price text can be
			// built without a null check.
			if ((dirtyFlags & 0x3L) != 0) {
				if (slotItemPrimeTimeFeeNotNull) {
					// These bits go only into the local copy; mDirtyFlags is already cleared, so
					// hasPendingBindings never sees them.
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// The text is built even when it will be hidden: a null fee still yields "+" +
			// toPriceString(0.0) + " zł".
			slotItemPrimeTimeText = "+" + pl.lorretec.restaurantclub.extension.NumberExtKt.toPriceString(slotItemPrimeTimeFee) + " zł";
		}

		// The view is visible only for a present, positive fee: null gives false, 0.0 gives false
		// and 12.5 gives true. The 0x8 test always holds here, because the same block set it for a
		// non-null fee.
		if ((dirtyFlags & 0x3L) != 0) {
			// read (slotItem.primeTimeFee != null) && (slotItem.primeTimeFee > 0)
			slotItemPrimeTimeVisible = slotItemPrimeTimeFeeNotNull ? ((dirtyFlags & 0x8L) != 0) && (slotItemPrimeTimeFee > 0.0) : false;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.slotItemContainer, slotItemSlotInfo);
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.slotItemDiscount, slotItemDiscount);
			// Discount visibility depends only on whether the Label is non-null.
			pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.slotItemDiscount, slotItemDiscountNotNull);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotItemPrimeTime, slotItemPrimeTimeText);
			pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.slotItemPrimeTime, slotItemPrimeTimeVisible);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): slotItem
        flag 1 (0x2L): null
        flag 2 (0x4L): slotItem.primeTimeFee == null
        flag 3 (0x8L): slotItem.primeTimeFee != null
    flag mapping end*/
}
