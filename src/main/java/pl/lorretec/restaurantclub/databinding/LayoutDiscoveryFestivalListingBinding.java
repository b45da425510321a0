/*
 * Declares the bound views of the festival listing layout (a LinearLayout container and a banner
 * ImageView), its view-model slot and the methods that create the binding. Every inflate and bind
 * overload ends in the ViewDataBinding base class with this layout's resource id. The overloads
 * without a component pass DataBindingUtil's default component. setViewModel stays abstract, so
 * the subclass decides how a new model reaches the views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.discovery.DiscoveryContract.FestivalListingSectionViewModel;

public abstract class LayoutDiscoveryFestivalListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView mgmBannerButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected FestivalListingSectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected LayoutDiscoveryFestivalListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView mgmBannerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mgmBannerButton = mgmBannerButton;
  }

  public abstract void setViewModel(@Nullable FestivalListingSectionViewModel viewModel);

  @Nullable
  public FestivalListingSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDiscoveryFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both paths inflate through the same base method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoveryFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscoveryFestivalListingBinding>inflateInternal(inflater, R.layout.layout_discovery_festival_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscoveryFestivalListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoveryFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutDiscoveryFestivalListingBinding>inflateInternal(inflater, R.layout.layout_discovery_festival_listing, null, false, component);
  }

  @NonNull
  public static LayoutDiscoveryFestivalListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoveryFestivalListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view must come from this layout.
    return (LayoutDiscoveryFestivalListingBinding)bind(component, view, R.layout.layout_discovery_festival_listing);
  }
}
