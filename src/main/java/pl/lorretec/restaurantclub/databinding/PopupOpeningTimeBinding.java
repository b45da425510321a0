/*
 * Declares the opening-times popup binding, which has a label view and an hours view for each
 * weekday, a barrier over the labels, and a bindable view model whose setter a concrete subclass
 * supplies. Every inflate and bind entry point resolves to the popup_opening_time layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that accept one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract;

public abstract class PopupOpeningTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView fridayHours;

  /**
   * This class only stores the barrier for callers; it has no binding logic of its own.
   */
  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView mondayHours;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView saturdayHours;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView sundayHours;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView thursdayHours;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView tuesdayHours;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final TextView wednesdayHours;

  /**
   * The concrete setViewModel stores the model here, and getViewModel returns it as is, which is
   * null until a model is set.
   */
  @Bindable
  protected OpeningTimeContract.PopupViewModel mViewModel;

  /**
   * The fifteen views arrive already cast by the subclass in alphabetical field order, not weekday
   * order, so a subclass has to pass them in exactly this sequence.
   */
  protected PopupOpeningTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friday, TextView fridayHours, Barrier labelsBarrier, TextView monday,
      TextView mondayHours, TextView saturday, TextView saturdayHours, TextView sunday,
      TextView sundayHours, TextView thursday, TextView thursdayHours, TextView tuesday,
      TextView tuesdayHours, TextView wednesday, TextView wednesdayHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friday = friday;
    this.fridayHours = fridayHours;
    this.labelsBarrier = labelsBarrier;
    this.monday = monday;
    this.mondayHours = mondayHours;
    this.saturday = saturday;
    this.saturdayHours = saturdayHours;
    this.sunday = sunday;
    this.sundayHours = sundayHours;
    this.thursday = thursday;
    this.thursdayHours = thursdayHours;
    this.tuesday = tuesday;
    this.tuesdayHours = tuesdayHours;
    this.wednesday = wednesday;
    this.wednesdayHours = wednesdayHours;
  }

  /**
   * The shown subclass stores the model, raises its dirty bit, notifies observers of the property
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OpeningTimeContract.PopupViewModel viewModel);

  @Nullable
  public OpeningTimeContract.PopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupOpeningTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpeningTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupOpeningTimeBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.popup_opening_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOpeningTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpeningTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<PopupOpeningTimeBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.popup_opening_time, null, false, component);
  }

  public static PopupOpeningTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOpeningTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the popup_opening_time layout.
    return (PopupOpeningTimeBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.popup_opening_time);
  }
}
