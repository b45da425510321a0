/*
 * Declares the typed view references and two bindable view model slots for the reservation-summary
 * expenses layout, and leaves the setters to a subclass that maps the views and applies the
 * models. The static inflate and bind methods produce an instance for
 * R.layout.layout_reservation_summary_expenses. Each overload without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;

public abstract class LayoutReservationSummaryExpensesBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from views the subclass has already
   * located.
   */
  public final Button reservationSummaryAddDiscountButton;

  public final MaterialCardView reservationSummaryExpensesCard;

  public final View reservationSummaryExpensesDivider;

  public final RecyclerView reservationSummaryExpensesRecycler;

  public final TextView reservationSummaryExpensesTitle;

  public final TextView reservationSummaryPriceToPay;

  public final TextView reservationSummaryTotalPrice;

  /**
   * The subclass shows or hides this container from the summary model's enableVisa value.
   */
  public final ComposeView visaExpandableContainer;

  /**
   * Holds whatever setViewModel last stored, possibly null; the getter returns it as is.
   */
  @Bindable
  protected ReservationSummaryContract.ExpensesViewModel mViewModel;

  @Bindable
  protected ReservationSummaryContract.ExpensesSummaryViewModel mSummaryViewModel;

  /**
   * _localFieldCount is how many LiveData slots the subclass observes; the shown implementation
   * passes 3.
   */
  protected LayoutReservationSummaryExpensesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button reservationSummaryAddDiscountButton,
      MaterialCardView reservationSummaryExpensesCard, View reservationSummaryExpensesDivider,
      RecyclerView reservationSummaryExpensesRecycler, TextView reservationSummaryExpensesTitle,
      TextView reservationSummaryPriceToPay, TextView reservationSummaryTotalPrice,
      ComposeView visaExpandableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationSummaryAddDiscountButton = reservationSummaryAddDiscountButton;
    this.reservationSummaryExpensesCard = reservationSummaryExpensesCard;
    this.reservationSummaryExpensesDivider = reservationSummaryExpensesDivider;
    this.reservationSummaryExpensesRecycler = reservationSummaryExpensesRecycler;
    this.reservationSummaryExpensesTitle = reservationSummaryExpensesTitle;
    this.reservationSummaryPriceToPay = reservationSummaryPriceToPay;
    this.reservationSummaryTotalPrice = reservationSummaryTotalPrice;
    this.visaExpandableContainer = visaExpandableContainer;
  }

  /**
   * The subclass implements this by storing the model, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ReservationSummaryContract.ExpensesViewModel viewModel);

  @Nullable
  public ReservationSummaryContract.ExpensesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSummaryViewModel(@Nullable ReservationSummaryContract.ExpensesSummaryViewModel summaryViewModel);

  @Nullable
  public ReservationSummaryContract.ExpensesSummaryViewModel getSummaryViewModel() {
    return mSummaryViewModel;
  }

  @NonNull
  public static LayoutReservationSummaryExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the component registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; when attachToParent is true
    // the root is added to parent.
    return ViewDataBinding.<LayoutReservationSummaryExpensesBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_expenses, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutReservationSummaryExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReservationSummaryExpensesBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_expenses, null, false, component);
  }

  @NonNull
  public static LayoutReservationSummaryExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryExpensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's id, and the cast relies on that lookup yielding
    // this layout's binding class.
    return (LayoutReservationSummaryExpensesBinding)bind(component, view, R.layout.layout_reservation_summary_expenses);
  }
}
