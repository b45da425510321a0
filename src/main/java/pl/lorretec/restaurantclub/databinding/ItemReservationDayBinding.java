/*
 * Declares the data-binding type for the item_reservation_day layout. It exposes two views, the
 * dayItemContainer LinearLayout and the itemReservationDayTopInfo TextView, along with a bindable
 * DayItem. The inflate overloads route through inflateInternal with R.layout.item_reservation_day.
 * The shorter overloads fill in DataBindingUtil's default component, and bind wraps an
 * already-inflated view. setDayItem is abstract, so a subclass decides how the day item reaches
 * the views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.calendar.item.DayItem;

public abstract class ItemReservationDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayItemContainer;

  @NonNull
  public final TextView itemReservationDayTopInfo;

  @Bindable
  protected DayItem mDayItem;

  /**
   * The two views are handed in by the subclass after mapping; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemReservationDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayItemContainer, TextView itemReservationDayTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayItemContainer = dayItemContainer;
    this.itemReservationDayTopInfo = itemReservationDayTopInfo;
  }

  /**
   * An implementation is expected to store the day in mDayItem, since getDayItem returns that
   * field.
   */
  public abstract void setDayItem(@Nullable DayItem dayItem);

  @Nullable
  public DayItem getDayItem() {
    return mDayItem;
  }

  @NonNull
  public static ItemReservationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemReservationDayBinding>inflateInternal(inflater, R.layout.item_reservation_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation happens without a parent, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemReservationDayBinding>inflateInternal(inflater, R.layout.item_reservation_day, null, false, component);
  }

  public static ItemReservationDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from item_reservation_day.
    return (ItemReservationDayBinding)bind(component, view, R.layout.item_reservation_day);
  }
}
