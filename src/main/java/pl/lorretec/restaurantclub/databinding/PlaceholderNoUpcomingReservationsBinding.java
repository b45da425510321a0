/*
 * Holds the inflated no-upcoming-reservations placeholder and exposes its find-and-reserve text
 * view. The inflate and bind overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads inflate or bind the
 * placeholder_no_upcoming_reservations layout through ViewDataBinding, so every entry point yields
 * a binding for that one layout.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderNoUpcomingReservationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView reservationPlaceholderFindAndReserve;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the text view is kept in a final field
   * marked non-null.
   */
  protected PlaceholderNoUpcomingReservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reservationPlaceholderFindAndReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationPlaceholderFindAndReserve = reservationPlaceholderFindAndReserve;
  }

  @NonNull
  public static PlaceholderNoUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderNoUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderNoUpcomingReservationsBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.placeholder_no_upcoming_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderNoUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderNoUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<PlaceholderNoUpcomingReservationsBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.placeholder_no_upcoming_reservations, null, false, component);
  }

  public static PlaceholderNoUpcomingReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderNoUpcomingReservationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view is expected to
    // be the root of the placeholder_no_upcoming_reservations layout.
    return (PlaceholderNoUpcomingReservationsBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.placeholder_no_upcoming_reservations);
  }
}
