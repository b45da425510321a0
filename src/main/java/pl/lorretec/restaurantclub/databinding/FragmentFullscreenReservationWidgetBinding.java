/*
 * Declares the typed binding for the fullscreen reservation widget layout: it holds one final
 * reference per view the layout exposes and three bindable view-model slots (header, button state,
 * button label). Each setter is abstract and the getters only return the protected fields, so a
 * concrete subclass must store the value and schedule the view refresh. The static inflate
 * overloads inflate R.layout.fragment_fullscreen_reservation_widget, and the bind overloads wrap a
 * view already inflated from it; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.ButtonLabelViewModel;
import pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetContract.HeaderViewModel;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

/**
 * Views are exposed as public final fields, so callers reach them without findViewById; the
 * view-model fields stay protected so that only setters of the subclass change them.
 */
public abstract class FragmentFullscreenReservationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fullscreenWidgetContent;

  @NonNull
  public final TextView fullscreenWidgetHeadline;

  @NonNull
  public final ImageButton fullscreenWidgetMenusInfoButton;

  @NonNull
  public final CircularProgressButton fullscreenWidgetReserveButton;

  @NonNull
  public final NestedScrollView fullscreenWidgetScrollableContent;

  @NonNull
  public final TextView fullscreenWidgetSubtitle;

  @NonNull
  public final TextView fullscreenWidgetTitle;

  @NonNull
  public final MaterialToolbar fullscreenWidgetToolbar;

  /**
   * Holds the last header model passed to setHeaderViewModel; null until one is set, and a null
   * model leaves the header views fed with null labels.
   */
  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  /**
   * Drives the reserve button's progress, enabled state and tap handling; null means no progress,
   * disabled and taps ignored in the subclass shown.
   */
  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * Supplies the reserve button's text; kept apart from mButtonViewModel so label and state can
   * come from different objects.
   */
  @Bindable
  protected ButtonLabelViewModel mButtonLabelViewModel;

  protected FragmentFullscreenReservationWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fullscreenWidgetContent, TextView fullscreenWidgetHeadline,
      ImageButton fullscreenWidgetMenusInfoButton, CircularProgressButton fullscreenWidgetReserveButton,
      NestedScrollView fullscreenWidgetScrollableContent, TextView fullscreenWidgetSubtitle,
      TextView fullscreenWidgetTitle, MaterialToolbar fullscreenWidgetToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenWidgetContent = fullscreenWidgetContent;
    this.fullscreenWidgetHeadline = fullscreenWidgetHeadline;
    this.fullscreenWidgetMenusInfoButton = fullscreenWidgetMenusInfoButton;
    this.fullscreenWidgetReserveButton = fullscreenWidgetReserveButton;
    this.fullscreenWidgetScrollableContent = fullscreenWidgetScrollableContent;
    this.fullscreenWidgetSubtitle = fullscreenWidgetSubtitle;
    this.fullscreenWidgetTitle = fullscreenWidgetTitle;
    this.fullscreenWidgetToolbar = fullscreenWidgetToolbar;
  }

  /**
   * Must store the model and request a rebind; the getter below reads mHeaderViewModel directly,
   * so a subclass that skipped the assignment would return a stale value.
   */
  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  public abstract void setButtonLabelViewModel(@Nullable ButtonLabelViewModel buttonLabelViewModel);

  @Nullable
  public ButtonLabelViewModel getButtonLabelViewModel() {
    return mButtonLabelViewModel;
  }

  /**
   * With attachToRoot false the root is used only for layout parameters and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static FragmentFullscreenReservationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; every other inflate/bind entry point
   * funnels into this one or its bind twin.
   */
  @Deprecated
  @NonNull
  public static FragmentFullscreenReservationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for it, cast to
    // this type by the type argument.
    return ViewDataBinding.<FragmentFullscreenReservationWidgetBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_reservation_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenReservationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullscreenReservationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // parameters and must be attached by the caller.
    return ViewDataBinding.<FragmentFullscreenReservationWidgetBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_reservation_widget, null, false, component);
  }

  /**
   * Use when the view tree came from this layout some other way; it does not inflate anything.
   */
  @NonNull
  public static FragmentFullscreenReservationWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullscreenReservationWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_fullscreen_reservation_widget; the layout id is passed so the base can check that.
    return (FragmentFullscreenReservationWidgetBinding)bind(component, view, R.layout.fragment_fullscreen_reservation_widget);
  }
}
