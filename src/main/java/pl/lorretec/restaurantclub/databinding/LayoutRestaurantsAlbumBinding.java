/*
 * Abstract binding for the restaurants album layout: it exposes the recycler, the show-more text
 * view and the title as final fields and holds the album view model. A subclass supplies
 * setViewModel and the binding logic. Static inflate and bind methods create a binding or attach
 * one to a view of layout_restaurants_album. Each overload without a component passes the default
 * binding component to the deprecated one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.components.restaurants.RestaurantsAlbumContract;

public abstract class LayoutRestaurantsAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView restaurantsAlbumRecycler;

  @NonNull
  public final TextView restaurantsAlbumShowMore;

  @NonNull
  public final TextView restaurantsAlbumTitle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel and the click callback
   * read it.
   */
  @Bindable
  protected RestaurantsAlbumContract.RestaurantsAlbumViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views come from its
   * mapped view array.
   */
  protected LayoutRestaurantsAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView restaurantsAlbumRecycler,
      TextView restaurantsAlbumShowMore, TextView restaurantsAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantsAlbumRecycler = restaurantsAlbumRecycler;
    this.restaurantsAlbumShowMore = restaurantsAlbumShowMore;
    this.restaurantsAlbumTitle = restaurantsAlbumTitle;
  }

  public abstract void setViewModel(
      @Nullable RestaurantsAlbumContract.RestaurantsAlbumViewModel viewModel);

  @Nullable
  public RestaurantsAlbumContract.RestaurantsAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRestaurantsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantsAlbumBinding>inflateInternal(inflater, R.layout.layout_restaurants_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRestaurantsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantsAlbumBinding>inflateInternal(inflater, R.layout.layout_restaurants_album, null, false, component);
  }

  @NonNull
  public static LayoutRestaurantsAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantsAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from layout_restaurants_album rather than inflating a
    // new one.
    return (LayoutRestaurantsAlbumBinding)bind(component, view, R.layout.layout_restaurants_album);
  }
}
