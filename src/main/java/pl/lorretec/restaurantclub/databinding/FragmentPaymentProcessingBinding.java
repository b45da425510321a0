/*
 * Declares the views and the single bindable view model of the payment processing layout, and
 * leaves setViewModel and the view updates to a subclass. The static inflate and bind factories go
 * through the data binding library with this layout's resource id. The overloads that take no
 * component pass the library's default component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.payment.PaymentProcessingContract;
import pl.lorretec.restaurantclub.utils.view.SmartViewFlipper;

public abstract class FragmentPaymentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton paymentProcessingButton;

  @NonNull
  public final TextView paymentProcessingFailView;

  @NonNull
  public final ProgressBar paymentProcessingProgress;

  @NonNull
  public final TextView paymentProcessingSubtitle;

  @NonNull
  public final ImageView paymentProcessingSuccessView;

  @NonNull
  public final TextView paymentProcessingTitle;

  @NonNull
  public final SmartViewFlipper paymentProcessingViewSwitcher;

  /**
   * Holds the model last passed to setViewModel. The subclass reads it when binding, and
   * getViewModel returns it, which is null until one is set.
   */
  @Bindable
  protected PaymentProcessingContract.DialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given.
   */
  protected FragmentPaymentProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton paymentProcessingButton, TextView paymentProcessingFailView,
      ProgressBar paymentProcessingProgress, TextView paymentProcessingSubtitle,
      ImageView paymentProcessingSuccessView, TextView paymentProcessingTitle,
      SmartViewFlipper paymentProcessingViewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentProcessingButton = paymentProcessingButton;
    this.paymentProcessingFailView = paymentProcessingFailView;
    this.paymentProcessingProgress = paymentProcessingProgress;
    this.paymentProcessingSubtitle = paymentProcessingSubtitle;
    this.paymentProcessingSuccessView = paymentProcessingSuccessView;
    this.paymentProcessingTitle = paymentProcessingTitle;
    this.paymentProcessingViewSwitcher = paymentProcessingViewSwitcher;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind. null is accepted.
   */
  public abstract void setViewModel(@Nullable PaymentProcessingContract.DialogViewModel viewModel);

  @Nullable
  public PaymentProcessingContract.DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on to the overload that takes one, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_payment_processing into parent and attaches it only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached for the caller to add.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, null, false, component);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from fragment_payment_processing and casts the library's
    // result to this type.
    return (FragmentPaymentProcessingBinding)bind(component, view, R.layout.fragment_payment_processing);
  }
}
