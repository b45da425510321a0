/*
 * Declares the slot-row binding's three public TextViews and its nullable SlotItem variable, with
 * static inflate and bind factories for R.layout.item_reservation_slot. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * overload. That overload calls inflateInternal or the base bind with this layout id. setSlotItem
 * is abstract: the subclass stores mSlotItem and schedules the rebind, while getSlotItem only
 * reads the field.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.slots.SlotItem;

public abstract class ItemReservationSlotBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView slotItemContainer;
	@NonNull
	public final android.widget.TextView slotItemDiscount;
	@NonNull
	public final android.widget.TextView slotItemPrimeTime;
	// variables
	@Bindable
	protected SlotItem mSlotItem;

	/**
	 * The subclass resolves the views before passing them in; _localFieldCount tells the base
	 * class how many observable fields it must track.
	 */
	protected ItemReservationSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView slotItemContainer
		, android.widget.TextView slotItemDiscount
		, android.widget.TextView slotItemPrimeTime
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.slotItemContainer = slotItemContainer;
		this.slotItemDiscount = slotItemDiscount;
		this.slotItemPrimeTime = slotItemPrimeTime;
	}

	//getters and setters
	public abstract void setSlotItem(@Nullable SlotItem SlotItem);

	@Nullable
	public SlotItem getSlotItem() {
		return mSlotItem;
	}

	@NonNull
	public static ItemReservationSlotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemReservationSlotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<ItemReservationSlotBinding>inflateInternal(inflater, R.layout.item_reservation_slot, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemReservationSlotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemReservationSlotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with no parent and attachToRoot false, so the caller must add the
		// view to a hierarchy itself.
		return androidx.databinding.ViewDataBinding.<ItemReservationSlotBinding>inflateInternal(inflater, R.layout.item_reservation_slot, null, false, bindingComponent);
	}

	@NonNull
	public static ItemReservationSlotBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemReservationSlotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Casts the base bind result, which is produced for the item_reservation_slot layout id.
		return (ItemReservationSlotBinding)bind(bindingComponent, view, R.layout.item_reservation_slot);
	}
}
