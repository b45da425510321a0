/*
 * Gives typed access to the footer layout, which holds one CircularProgressButton and a bindable
 * ButtonViewModel. The static inflate and bind entry points all target the same layout resource.
 * inflate creates the views through ViewDataBinding.inflateInternal, while bind wraps views that
 * are already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass implements setButtonViewModel, which stores the model in
 * mButtonViewModel, and getButtonViewModel reads it back.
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

public abstract class LayoutShowReservationWidgetFooterBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton showReservationWidgetButton;

  /**
   * Read when rebinding and when a click is handled; it stays null until setButtonViewModel is
   * called.
   */
  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The button arrives
   * already resolved from the inflated view hierarchy.
   */
  protected LayoutShowReservationWidgetFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton showReservationWidgetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showReservationWidgetButton = showReservationWidgetButton;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model leaves the button disabled
   * and without progress after the next binding pass.
   */
  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  @NonNull
  public static LayoutShowReservationWidgetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, root only supplies layout
    // params and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowReservationWidgetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShowReservationWidgetFooterBinding>inflateInternal(inflater, R.layout.layout_show_reservation_widget_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowReservationWidgetFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowReservationWidgetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowReservationWidgetFooterBinding>inflateInternal(inflater, R.layout.layout_show_reservation_widget_footer, null, false, component);
  }

  /**
   * view must be the root of this exact layout; nothing is inflated here.
   */
  public static LayoutShowReservationWidgetFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowReservationWidgetFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutShowReservationWidgetFooterBinding)bind(component, view, R.layout.layout_show_reservation_widget_footer);
  }
}
