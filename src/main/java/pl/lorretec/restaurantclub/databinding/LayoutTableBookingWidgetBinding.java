/*
 * Gives typed access to the table booking widget layout. It exposes the TextViews for the days
 * range and slot and for the guest count, plus a bindable TableBookingWidgetContract.ViewModel.
 * All inflate and bind paths use R.layout.layout_table_booking_widget, and those without a
 * component use DataBindingUtil's default component. The concrete subclass implements setViewModel
 * and reads mViewModel when it rebinds.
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

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetContract;

public abstract class LayoutTableBookingWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tableBookingWidgetDaysRangeAndSlot;

  @NonNull
  public final TextView tableBookingWidgetGuestsCount;

  /**
   * Null until setViewModel is called; getViewModel returns this field directly.
   */
  @Bindable
  protected TableBookingWidgetContract.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. Both TextViews arrive
   * already resolved from the inflated hierarchy.
   */
  protected LayoutTableBookingWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tableBookingWidgetDaysRangeAndSlot,
      TextView tableBookingWidgetGuestsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableBookingWidgetDaysRangeAndSlot = tableBookingWidgetDaysRangeAndSlot;
    this.tableBookingWidgetGuestsCount = tableBookingWidgetGuestsCount;
  }

  /**
   * With a null model, the next binding pass hides the whole widget and passes null labels to both
   * TextViews.
   */
  public abstract void setViewModel(@Nullable TableBookingWidgetContract.ViewModel viewModel);

  @Nullable
  public TableBookingWidgetContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTableBookingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTableBookingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutTableBookingWidgetBinding>inflateInternal(inflater, R.layout.layout_table_booking_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTableBookingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTableBookingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTableBookingWidgetBinding>inflateInternal(inflater, R.layout.layout_table_booking_widget, null, false, component);
  }

  /**
   * view must be the root of this layout; nothing is inflated.
   */
  public static LayoutTableBookingWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTableBookingWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTableBookingWidgetBinding)bind(component, view, R.layout.layout_table_booking_widget);
  }
}
