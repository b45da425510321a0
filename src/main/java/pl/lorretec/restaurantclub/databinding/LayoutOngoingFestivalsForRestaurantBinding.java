/*
 * Typed handle for layout_ongoing_festivals_for_restaurant, exposing its RecyclerView and a
 * bindable view model from OngoingFestivalsContract. Callers set the view model through the
 * abstract setter, which the concrete subclass implements to mark itself dirty and schedule a
 * rebind. getViewModel returns the stored reference. The static inflate and bind overloads all
 * reach inflateInternal or bind with this layout, and substitute the default component when none
 * is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract;

public abstract class LayoutOngoingFestivalsForRestaurantBinding extends ViewDataBinding {

  @Bindable
  protected OngoingFestivalsContract.ViewModel mViewModel;

  @NonNull
  public final RecyclerView restaurantOngoingFestivalsRecycler;

  protected LayoutOngoingFestivalsForRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView restaurantOngoingFestivalsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantOngoingFestivalsRecycler = restaurantOngoingFestivalsRecycler;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, because the layout reads
   * the model only during executeBindings.
   */
  public abstract void setViewModel(@Nullable OngoingFestivalsContract.ViewModel viewModel);

  @Nullable
  public OngoingFestivalsContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutOngoingFestivalsForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOngoingFestivalsForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gains the inflated tree as a child.
    return ViewDataBinding.<LayoutOngoingFestivalsForRestaurantBinding>inflateInternal(inflater, R.layout.layout_ongoing_festivals_for_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOngoingFestivalsForRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOngoingFestivalsForRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root view is created detached.
    return ViewDataBinding.<LayoutOngoingFestivalsForRestaurantBinding>inflateInternal(inflater, R.layout.layout_ongoing_festivals_for_restaurant, null, false, component);
  }

  public static LayoutOngoingFestivalsForRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOngoingFestivalsForRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view inflated from this layout; the cast fails otherwise.
    return (LayoutOngoingFestivalsForRestaurantBinding)bind(component, view, R.layout.layout_ongoing_festivals_for_restaurant);
  }
}
