/*
 * Binds the reservation payment footer layout, holding its five nested payment-method layout
 * bindings, the regulations checkbox, card and label, and the reserve-and-pay button, together
 * with six bindable view models. The abstract setters leave storing each view model to a subclass,
 * while the getters read the protected fields that subclass writes. The static inflate and bind
 * methods both resolve R.layout.layout_reservation_payment_footer, and every overload without a
 * component argument delegates with DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel;
import pl.lorretec.restaurantclub.reservation.summary.payment.LabelViewModel;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel;

/**
 * Abstract, so an instance comes only from the static factories below, which return a concrete
 * subclass that implements the six view-model setters.
 */
public abstract class LayoutReservationPaymentFooterBinding extends ViewDataBinding {
  /**
   * Nested layouts are exposed as their own bindings rather than raw views, so callers reach inner
   * views through these objects; all are final and fixed at construction.
   */
  @NonNull
  public final LayoutChangeCreditCardBinding reservationSummaryChangeCreditCard;

  @NonNull
  public final LayoutChoosePaymentBinding reservationSummaryChoosePayment;

  @NonNull
  public final LayoutChoosePaymentBlikBinding reservationSummaryPaymentBlik;

  @NonNull
  public final LayoutChoosePaymentPayuBinding reservationSummaryPaymentPayU;

  @NonNull
  public final LayoutChoosePaymentVisaMobileBinding reservationSummaryPaymentVisaMobile;

  /**
   * The regulations checkbox, its card and its label are separate fields, so each can be reached
   * independently of the others.
   */
  @NonNull
  public final CheckBox reservationSummaryRegulations;

  @NonNull
  public final MaterialCardView reservationSummaryRegulationsCard;

  @NonNull
  public final TextView reservationSummaryRegulationsLabel;

  @NonNull
  public final CircularProgressButton reservationSummaryReserveAndPayButton;

  /**
   * Each bindable field stays null until its setter is called, and the matching getter returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected ReservationSummaryContract.CreditCardViewModel mCreditCardViewModel;

  /**
   * The type here is ui.button.ButtonViewModel, while mButtonLabelViewModel uses
   * ReservationSummaryContract.ButtonViewModel; the two are different types despite the shared
   * simple name.
   */
  @Bindable
  protected ButtonViewModel mSenderViewModel;

  @Bindable
  protected ReservationSummaryContract.ButtonViewModel mButtonLabelViewModel;

  @Bindable
  protected CheckBoxViewModel mFestivalRegulationsCheckboxViewModel;

  @Bindable
  protected LabelViewModel mFestivalRegulationsLabelViewModel;

  @Bindable
  protected PaymentSummaryViewModel mPaymentViewModel;

  /**
   * Receives every view already resolved from the inflated hierarchy; _localFieldCount is handed
   * on to ViewDataBinding unchanged.
   */
  protected LayoutReservationPaymentFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChangeCreditCardBinding reservationSummaryChangeCreditCard,
      LayoutChoosePaymentBinding reservationSummaryChoosePayment,
      LayoutChoosePaymentBlikBinding reservationSummaryPaymentBlik,
      LayoutChoosePaymentPayuBinding reservationSummaryPaymentPayU,
      LayoutChoosePaymentVisaMobileBinding reservationSummaryPaymentVisaMobile,
      CheckBox reservationSummaryRegulations, MaterialCardView reservationSummaryRegulationsCard,
      TextView reservationSummaryRegulationsLabel,
      CircularProgressButton reservationSummaryReserveAndPayButton) {
    // The superclass is initialised with the root and component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationSummaryChangeCreditCard = reservationSummaryChangeCreditCard;
    this.reservationSummaryChoosePayment = reservationSummaryChoosePayment;
    this.reservationSummaryPaymentBlik = reservationSummaryPaymentBlik;
    this.reservationSummaryPaymentPayU = reservationSummaryPaymentPayU;
    this.reservationSummaryPaymentVisaMobile = reservationSummaryPaymentVisaMobile;
    this.reservationSummaryRegulations = reservationSummaryRegulations;
    this.reservationSummaryRegulationsCard = reservationSummaryRegulationsCard;
    this.reservationSummaryRegulationsLabel = reservationSummaryRegulationsLabel;
    this.reservationSummaryReserveAndPayButton = reservationSummaryReserveAndPayButton;
  }

  /**
   * Accepts null, which leaves mCreditCardViewModel unset for the credit-card section.
   */
  public abstract void setCreditCardViewModel(
      @Nullable ReservationSummaryContract.CreditCardViewModel creditCardViewModel);

  @Nullable
  public ReservationSummaryContract.CreditCardViewModel getCreditCardViewModel() {
    return mCreditCardViewModel;
  }

  public abstract void setSenderViewModel(@Nullable ButtonViewModel senderViewModel);

  @Nullable
  public ButtonViewModel getSenderViewModel() {
    return mSenderViewModel;
  }

  public abstract void setButtonLabelViewModel(
      @Nullable ReservationSummaryContract.ButtonViewModel buttonLabelViewModel);

  @Nullable
  public ReservationSummaryContract.ButtonViewModel getButtonLabelViewModel() {
    return mButtonLabelViewModel;
  }

  public abstract void setFestivalRegulationsCheckboxViewModel(
      @Nullable CheckBoxViewModel festivalRegulationsCheckboxViewModel);

  @Nullable
  public CheckBoxViewModel getFestivalRegulationsCheckboxViewModel() {
    return mFestivalRegulationsCheckboxViewModel;
  }

  public abstract void setFestivalRegulationsLabelViewModel(
      @Nullable LabelViewModel festivalRegulationsLabelViewModel);

  @Nullable
  public LabelViewModel getFestivalRegulationsLabelViewModel() {
    return mFestivalRegulationsLabelViewModel;
  }

  public abstract void setPaymentViewModel(@Nullable PaymentSummaryViewModel paymentViewModel);

  @Nullable
  public PaymentSummaryViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * Inflates without a parent, so the footer is not attached anywhere and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutReservationPaymentFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout parameters are applied during inflation.
    return ViewDataBinding.<LayoutReservationPaymentFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_payment_footer, null, false, component);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated footer is added to root as part of
   * inflation.
   */
  @NonNull
  public static LayoutReservationPaymentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationPaymentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so their usual LayoutInflater meaning holds here.
    return ViewDataBinding.<LayoutReservationPaymentFooterBinding>inflateInternal(inflater, R.layout.layout_reservation_payment_footer, root, attachToRoot, component);
  }

  /**
   * Used when the footer view already exists, for example after being included in another layout,
   * instead of inflating a new one.
   */
  @NonNull
  public static LayoutReservationPaymentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationPaymentFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, called with this layout's id, back to this type.
    return (LayoutReservationPaymentFooterBinding)bind(component, view, R.layout.layout_reservation_payment_footer);
  }
}
