/*
 * Typed handle for the item_ongoing_festival_for_restaurant layout, exposing its date range,
 * image, title, progress bar and progress foreground views as final fields. Three bindable
 * variables feed it: a ButtonViewModel, an OngoingFestivalsContract.ProgressViewModel and an
 * OngoingFestivalsContract.ReservableViewItem. Each variable has an abstract setter and a getter
 * that returns the stored field. The static inflate and bind factories pass this layout id to the
 * data binding library, which builds or maps the views and returns the concrete binding.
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

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;

public abstract class ItemOngoingFestivalForRestaurantBinding extends ViewDataBinding {
  /**
   * Null until setActionViewModel runs; getActionViewModel returns whatever this holds.
   */
  @Bindable
  protected ButtonViewModel mActionViewModel;

  /**
   * Held apart from mViewModel, so it can be set or replaced independently; null until set.
   */
  @Bindable
  protected OngoingFestivalsContract.ProgressViewModel mProgressVisibilityViewModel;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected OngoingFestivalsContract.ReservableViewItem mViewModel;

  @NonNull
  public final TextView itemOngoingFestivalDateRange;

  @NonNull
  public final ImageView itemOngoingFestivalImage;

  /**
   * The bar and the foreground view are stored as given; nothing in this class changes them.
   */
  @NonNull
  public final ProgressBar itemOngoingFestivalProgressBar;

  @NonNull
  public final View itemOngoingFestivalProgressForeground;

  @NonNull
  public final TextView itemOngoingFestivalTitle;

  /**
   * The five views are passed in already located; the local field count tells the parent how many
   * observable fields to track.
   */
  protected ItemOngoingFestivalForRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemOngoingFestivalDateRange, ImageView itemOngoingFestivalImage,
      ProgressBar itemOngoingFestivalProgressBar, View itemOngoingFestivalProgressForeground,
      TextView itemOngoingFestivalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOngoingFestivalDateRange = itemOngoingFestivalDateRange;
    this.itemOngoingFestivalImage = itemOngoingFestivalImage;
    this.itemOngoingFestivalProgressBar = itemOngoingFestivalProgressBar;
    this.itemOngoingFestivalProgressForeground = itemOngoingFestivalProgressForeground;
    this.itemOngoingFestivalTitle = itemOngoingFestivalTitle;
  }

  /**
   * Abstract; the matching getter only reads mActionViewModel, so it shows a value only after a
   * subclass stores one.
   */
  public abstract void setActionViewModel(@Nullable ButtonViewModel actionViewModel);

  @Nullable
  public ButtonViewModel getActionViewModel() {
    return mActionViewModel;
  }

  public abstract void setProgressVisibilityViewModel(
      @Nullable OngoingFestivalsContract.ProgressViewModel progressVisibilityViewModel);

  @Nullable
  public OngoingFestivalsContract.ProgressViewModel getProgressVisibilityViewModel() {
    return mProgressVisibilityViewModel;
  }

  public abstract void setViewModel(@Nullable OngoingFestivalsContract.ReservableViewItem viewModel);

  @Nullable
  public OngoingFestivalsContract.ReservableViewItem getViewModel() {
    return mViewModel;
  }

  /**
   * Each inflate overload ends in inflateInternal with this layout id; with attachToRoot true, the
   * inflated root is added to the given parent.
   */
  @NonNull
  public static ItemOngoingFestivalForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOngoingFestivalForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOngoingFestivalForRestaurantBinding>inflateInternal(inflater, R.layout.item_ongoing_festival_for_restaurant, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root gets no container layout parameters.
   */
  @NonNull
  public static ItemOngoingFestivalForRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOngoingFestivalForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOngoingFestivalForRestaurantBinding>inflateInternal(inflater, R.layout.item_ongoing_festival_for_restaurant, null, false, component);
  }

  /**
   * Uses the default component; the layout id lets the library create this binding type for the
   * view.
   */
  public static ItemOngoingFestivalForRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOngoingFestivalForRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOngoingFestivalForRestaurantBinding)bind(component, view, R.layout.item_ongoing_festival_for_restaurant);
  }
}
