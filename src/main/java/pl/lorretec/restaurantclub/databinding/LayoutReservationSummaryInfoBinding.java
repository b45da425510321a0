/*
 * Declares the typed handle for the reservation summary info card layout. It keeps the card and
 * the nine views inside it as final fields, and holds four nullable view models that feed those
 * views. The view-model setters are abstract: the subclass stores each value, marks it dirty and
 * schedules a rebind, while the getters here only read the stored fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with the same layout resource, and uses
 * the default binding component unless the caller passes one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;

public abstract class LayoutReservationSummaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton menuInfoButton;

  @NonNull
  public final TextView reservationSummaryMenu;

  @NonNull
  public final TextView reservationSummaryPercentDiscount;

  @NonNull
  public final TextView reservationSummarySlotDate;

  @NonNull
  public final TextView reservationSummarySlotGuests;

  @NonNull
  public final TextView reservationSummarySlotHour;

  @NonNull
  public final TextView reservationSummarySpecialNotes;

  /**
   * Each of the four view-model fields starts null and changes only through its setter; while one
   * is null, the binding pass reads no data from it.
   */
  @Bindable
  protected ReservationSummaryContract.MenusViewModel mMenusViewModel;

  @Bindable
  protected ReservationSummaryContract.PercentDiscountViewModel mPercentDiscountViewModel;

  @Bindable
  protected ReservationSummaryContract.SpecialNotesViewModel mSpecialNotesViewModel;

  @Bindable
  protected ReservationSummaryContract.InfoViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and the constructor only stores
   * them, so callers must pass them in exactly this parameter order.
   */
  protected LayoutReservationSummaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView container, View divider1, View divider2,
      ImageButton menuInfoButton, TextView reservationSummaryMenu,
      TextView reservationSummaryPercentDiscount, TextView reservationSummarySlotDate,
      TextView reservationSummarySlotGuests, TextView reservationSummarySlotHour,
      TextView reservationSummarySpecialNotes) {
    // _localFieldCount tells the base class how many observable slots to reserve for the LiveData
    // that the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.menuInfoButton = menuInfoButton;
    this.reservationSummaryMenu = reservationSummaryMenu;
    this.reservationSummaryPercentDiscount = reservationSummaryPercentDiscount;
    this.reservationSummarySlotDate = reservationSummarySlotDate;
    this.reservationSummarySlotGuests = reservationSummarySlotGuests;
    this.reservationSummarySlotHour = reservationSummarySlotHour;
    this.reservationSummarySpecialNotes = reservationSummarySpecialNotes;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setMenusViewModel(
      @Nullable ReservationSummaryContract.MenusViewModel menusViewModel);

  public abstract void setPercentDiscountViewModel(
      @Nullable ReservationSummaryContract.PercentDiscountViewModel percentDiscountViewModel);

  public abstract void setSpecialNotesViewModel(
      @Nullable ReservationSummaryContract.SpecialNotesViewModel specialNotesViewModel);

  public abstract void setViewModel(@Nullable ReservationSummaryContract.InfoViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if setViewModel was never called.
   */
  @Nullable
  public ReservationSummaryContract.InfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ReservationSummaryContract.MenusViewModel getMenusViewModel() {
    return mMenusViewModel;
  }

  @Nullable
  public ReservationSummaryContract.PercentDiscountViewModel getPercentDiscountViewModel() {
    return mPercentDiscountViewModel;
  }

  @Nullable
  public ReservationSummaryContract.SpecialNotesViewModel getSpecialNotesViewModel() {
    return mSpecialNotesViewModel;
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached to any view hierarchy.
   */
  @NonNull
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the two-argument variant below, and both name the same
   * layout resource, so the inflated view and this binding type always match.
   */
  @NonNull
  @Deprecated
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReservationSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReservationSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the result is cast to this type, so the view must come
   * from layout_reservation_summary_info.
   */
  public static LayoutReservationSummaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReservationSummaryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutReservationSummaryInfoBinding)bind(component, view, R.layout.layout_reservation_summary_info);
  }
}
