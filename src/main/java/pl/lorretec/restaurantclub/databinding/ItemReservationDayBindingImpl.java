/*
 * Binds one calendar DayItem to a day cell. setDayItem, or setVariable with the matching id,
 * stores the item, marks it dirty and requests a rebind; executeBindings then copies topInfo and
 * bottomInfo into two TextViews. The setters and the binding pass share the dirty bits in
 * mDirtyFlags, and both guard them by synchronizing on this binding. The constructor's
 * invalidateAll makes sure one pass runs even if no item is ever set.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReservationDayBindingImpl extends ItemReservationDayBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.TextView mboundView2;

	public ItemReservationDayBindingImpl(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// mapBindings gathers the layout's three tagged views into an array indexed by tag; this
		// layout has no included layouts and no views found only by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemReservationDayBindingImpl(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
		);
		this.dayItemContainer.setTag(null);
		this.itemReservationDayTopInfo.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, and a pending 0x1 is still covered because
			// executeBindings tests both bits with the 0x3 mask.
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
		if (13 == variableId) {
			setDayItem((pl.lorretec.restaurantclub.reservation.calendar.item.DayItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDayItem(@Nullable pl.lorretec.restaurantclub.reservation.calendar.item.DayItem DayItem) {
		this.mDayItem = DayItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under one lock means a setDayItem that lands during the pass
			// sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String dayItemBottomInfo = null;
		com.brataro.utils.label.Label dayItemTopInfo = null;
		pl.lorretec.restaurantclub.reservation.calendar.item.DayItem dayItem = mDayItem;
		boolean dayItemBottomInfoNotNull = false;

		if ((dirtyFlags & 0x3L) != 0) {


			if (dayItem != null) {
				// read dayItem.bottomInfo
				dayItemBottomInfo = dayItem.getBottomInfo();
				// read dayItem.topInfo
				dayItemTopInfo = dayItem.getTopInfo();
			}
			// read dayItem.bottomInfo != null
			dayItemBottomInfoNotNull = dayItemBottomInfo != null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.itemReservationDayTopInfo, dayItemTopInfo);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dayItemBottomInfo);
			// Visibility follows bottomInfo alone: a null item or a null bottomInfo passes false,
			// and any non-null string passes true.
			pl.lorretec.restaurantclub.utils.databinding.DataBindingKt.setVisible(this.mboundView2, dayItemBottomInfoNotNull);
		}
	}
	// dirty flag
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): dayItem
        flag 1 (0x2L): null
    flag mapping end*/
}
