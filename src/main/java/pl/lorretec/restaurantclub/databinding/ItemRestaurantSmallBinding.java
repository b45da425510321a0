/*
 * Declares the binding for the small restaurant card layout, with six views held as final fields
 * and one SmallRestaurantItem variable kept in mItem. The static inflate and bind methods hand
 * R.layout.item_restaurant_small to ViewDataBinding. A subclass implements setItem, storing into
 * mItem so that getItem returns it. Callers inflate or bind first and then set the item, and the
 * views are filled on the next rebind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem;

public abstract class ItemRestaurantSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoShadow;

  @NonNull
  public final TextView restaurantDistance;

  @NonNull
  public final TextView restaurantFeatures;

  @NonNull
  public final TextView restaurantLocation;

  @NonNull
  public final ImageView restaurantPhoto;

  @NonNull
  public final TextView restaurantTitle;

  /**
   * Holds the last value given to setItem; it is null until one is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected SmallRestaurantItem mItem;

  /**
   * Each view argument is stored as given, in alphabetical order of field name rather than layout
   * order, so callers must pass the views in that order.
   */
  protected ItemRestaurantSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoShadow, TextView restaurantDistance, TextView restaurantFeatures,
      TextView restaurantLocation, ImageView restaurantPhoto, TextView restaurantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoShadow = photoShadow;
    this.restaurantDistance = restaurantDistance;
    this.restaurantFeatures = restaurantFeatures;
    this.restaurantLocation = restaurantLocation;
    this.restaurantPhoto = restaurantPhoto;
    this.restaurantTitle = restaurantTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable SmallRestaurantItem item);

  @Nullable
  public SmallRestaurantItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRestaurantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestaurantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_restaurant_small under root and attaches it only when attachToRoot is
    // true; root may be null, in which case no parent layout params apply.
    return ViewDataBinding.<ItemRestaurantSmallBinding>inflateInternal(inflater, R.layout.item_restaurant_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestaurantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRestaurantSmallBinding>inflateInternal(inflater, R.layout.item_restaurant_small, null, false, component);
  }

  @NonNull
  public static ItemRestaurantSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestaurantSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout; the cast assumes the
    // binding returned for this layout id is of this type.
    return (ItemRestaurantSmallBinding)bind(component, view, R.layout.item_restaurant_small);
  }
}
