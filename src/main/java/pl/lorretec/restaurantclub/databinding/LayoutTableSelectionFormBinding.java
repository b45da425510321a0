/*
 * Abstract data-binding holder for the table selection form. It exposes the form's views as final
 * fields and keeps the bindable CurrentMonthViewModel. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the base bind with R.layout.layout_table_selection_form,
 * so the concrete binding registered for that layout does the view lookup. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.calendar.CurrentMonthViewModel;

public abstract class LayoutTableSelectionFormBinding extends ViewDataBinding {
  /**
   * Typed as the included counter layout's binding rather than a plain view, so that layout's
   * variables and rebinding are reached through this object.
   */
  @NonNull
  public final LayoutCounterBinding counter;

  @NonNull
  public final RecyclerView daysRecycler;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView reservationCalendarLabel;

  @NonNull
  public final TextView reservationGuestCountLabel;

  @NonNull
  public final TextView reservationSlotLabel;

  @NonNull
  public final ViewPager2 slotsViewPager;

  /**
   * Assigned only by the subclass setter and null until that runs; getCurrentMonthViewModel
   * returns it as stored.
   */
  @Bindable
  protected CurrentMonthViewModel mCurrentMonthViewModel;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is how many observable slots
   * the base class tracks for this layout.
   */
  protected LayoutTableSelectionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCounterBinding counter, RecyclerView daysRecycler, View divider1, View divider2,
      TextView reservationCalendarLabel, TextView reservationGuestCountLabel,
      TextView reservationSlotLabel, ViewPager2 slotsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.daysRecycler = daysRecycler;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.reservationCalendarLabel = reservationCalendarLabel;
    this.reservationGuestCountLabel = reservationGuestCountLabel;
    this.reservationSlotLabel = reservationSlotLabel;
    this.slotsViewPager = slotsViewPager;
  }

  /**
   * Implementations also mark bindings dirty and request a rebind, which storing the field alone
   * would not do.
   */
  public abstract void setCurrentMonthViewModel(@Nullable CurrentMonthViewModel currentMonthViewModel);

  @Nullable
  public CurrentMonthViewModel getCurrentMonthViewModel() {
    return mCurrentMonthViewModel;
  }

  @NonNull
  public static LayoutTableSelectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTableSelectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies the layout
    // params for the form's root view.
    return ViewDataBinding.<LayoutTableSelectionFormBinding>inflateInternal(inflater, R.layout.layout_table_selection_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTableSelectionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTableSelectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<LayoutTableSelectionFormBinding>inflateInternal(inflater, R.layout.layout_table_selection_form, null, false, component);
  }

  public static LayoutTableSelectionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTableSelectionFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTableSelectionFormBinding)bind(component, view, R.layout.layout_table_selection_form);
  }
}
