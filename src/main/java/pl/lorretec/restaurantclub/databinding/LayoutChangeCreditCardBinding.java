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

/**
 * Base class for the change-credit-card layout. It exposes no views of its own, only the
 * CreditCardViewModel variable.
 */
public abstract class LayoutChangeCreditCardBinding extends ViewDataBinding {
  @Bindable
  protected ReservationSummaryContract.CreditCardViewModel mViewModel;

  protected LayoutChangeCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReservationSummaryContract.CreditCardViewModel viewModel);

  @Nullable
  public ReservationSummaryContract.CreditCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeCreditCardBinding>inflateInternal(inflater, R.layout.layout_change_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutChangeCreditCardBinding>inflateInternal(inflater, R.layout.layout_change_credit_card, null, false, component);
  }

  public static LayoutChangeCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @Deprecated
  public static LayoutChangeCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_change_credit_card, because the result is cast to this
    // binding type.
    return (LayoutChangeCreditCardBinding)bind(component, view, R.layout.layout_change_credit_card);
  }
}
