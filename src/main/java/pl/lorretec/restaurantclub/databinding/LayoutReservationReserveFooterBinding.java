/*
 * Declares the binding for the reservation reserve footer: it holds the progress button found in
 * the layout and a bindable ButtonViewModel whose setter a generated subclass implements. The
 * static inflate and bind methods build an instance for
 * R.layout.layout_reservation_reserve_footer. The overloads without a component use the data
 * binding default component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public abstract class LayoutReservationReserveFooterBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton reservationSummaryReserveButton;

  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers with the
   * base class.
   */
  protected LayoutReservationReserveFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton reservationSummaryReserveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationSummaryReserveButton = reservationSummaryReserveButton;
  }

  /**
   * The subclass stores the item in mButtonViewModel and schedules a rebind. The getter below
   * returns that field directly.
   */
  public abstract void setButtonViewModel(@Nullable ButtonViewModel item);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  @NonNull
  public static LayoutReservationReserveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationReserveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed to this class;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<LayoutReservationReserveFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_reserve_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReservationReserveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationReserveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view tree is created detached.
    return ViewDataBinding.<LayoutReservationReserveFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_reserve_footer, null, false, component);
  }

  public static LayoutReservationReserveFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReservationReserveFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (LayoutReservationReserveFooterBinding)bind(component, view, R.layout.layout_reservation_reserve_footer);
  }
}
