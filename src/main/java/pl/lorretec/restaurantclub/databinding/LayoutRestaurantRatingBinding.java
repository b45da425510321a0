/*
 * Abstract binding for the restaurant rating layout: it exposes the layout's flow, two text views
 * and star image as final fields and holds the rating view model. A subclass supplies setViewModel
 * and the binding work. Static inflate and bind methods create a binding or attach one to an
 * existing view of layout_restaurant_rating. Each overload without a component passes the default
 * binding component to the deprecated overload that takes one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.DetailsContract;

public abstract class LayoutRestaurantRatingBinding extends ViewDataBinding {
  @NonNull
  public final Flow ratingFlow;

  @NonNull
  public final TextView restaurantAverageRating;

  @NonNull
  public final TextView restaurantRatingCount;

  @NonNull
  public final ImageView restaurantRatingStar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected DetailsContract.RatingViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views come from the
   * subclass's mapped view array.
   */
  protected LayoutRestaurantRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow ratingFlow, TextView restaurantAverageRating, TextView restaurantRatingCount,
      ImageView restaurantRatingStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingFlow = ratingFlow;
    this.restaurantAverageRating = restaurantAverageRating;
    this.restaurantRatingCount = restaurantRatingCount;
    this.restaurantRatingStar = restaurantRatingStar;
  }

  public abstract void setViewModel(@Nullable DetailsContract.RatingViewModel viewModel);

  @Nullable
  public DetailsContract.RatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRestaurantRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantRatingBinding>inflateInternal(inflater, R.layout.layout_restaurant_rating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRestaurantRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRestaurantRatingBinding>inflateInternal(inflater, R.layout.layout_restaurant_rating, null, false, component);
  }

  @NonNull
  public static LayoutRestaurantRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRestaurantRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from layout_restaurant_rating instead of inflating a
    // new one.
    return (LayoutRestaurantRatingBinding)bind(component, view, R.layout.layout_restaurant_rating);
  }
}
