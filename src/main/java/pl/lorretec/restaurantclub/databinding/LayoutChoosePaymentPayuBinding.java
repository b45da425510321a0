/*
 * Abstract data binding for a layout driven by a CreditCardViewModel, held in a @Bindable field
 * that the implementation updates. getViewModel reads the field directly. setViewModel is left to
 * the subclass, which also marks the binding dirty and requests a rebind. Every static inflate and
 * bind overload targets layout_choose_payment_payu, and the shorter overloads fill in the default
 * binding component.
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
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract;

public abstract class LayoutChoosePaymentPayuBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel runs. The bindings then find no payment method and bind null
   * image and name.
   */
  @Nullable
  @Bindable
  protected ReservationSummaryContract.CreditCardViewModel mViewModel;

  protected LayoutChoosePaymentPayuBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the last model passed to setViewModel, without unwrapping any of its LiveData.
   */
  public @Nullable ReservationSummaryContract.CreditCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
          @Nullable ReservationSummaryContract.CreditCardViewModel viewModel);

  @NonNull
  public static LayoutChoosePaymentPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePaymentPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged to inflateInternal along with this layout's
    // id.
    return ViewDataBinding.<LayoutChoosePaymentPayuBinding>inflateInternal(inflater, R.layout.layout_choose_payment_payu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePaymentPayuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePaymentPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so placing the returned root is left to the caller.
    return ViewDataBinding.<LayoutChoosePaymentPayuBinding>inflateInternal(inflater, R.layout.layout_choose_payment_payu, null, false, component);
  }

  @NonNull
  public static LayoutChoosePaymentPayuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePaymentPayuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind yielding the binding class registered for this layout id.
    return (LayoutChoosePaymentPayuBinding)bind(component, view, R.layout.layout_choose_payment_payu);
  }
}
