/*
 * Typed binding for the item_food_restriction layout, which exposes no view fields, only two
 * nullable bindable variables: a Label text and an Image icon. Every inflate and bind overload
 * resolves to that layout id, with DataBindingUtil's default component when none is given. A
 * concrete subclass implements setLabel and setIcon; each stores its value and schedules its own
 * refresh, so the two can be set in either order.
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

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.utils.image.Image;

public abstract class ItemFoodRestrictionBinding extends ViewDataBinding {
  @Bindable
  protected Image mIcon;

  @Bindable
  protected Label mLabel;

  /**
   * No view is passed up here; the layout's only view is kept private by the subclass.
   */
  protected ItemFoodRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable Label label);

  @Nullable
  public Label getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Image icon);

  @Nullable
  public Image getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemFoodRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_food_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_food_restriction, null, false, component);
  }

  @NonNull
  public static ItemFoodRestrictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_food_restriction layout.
    return (ItemFoodRestrictionBinding)bind(component, view, R.layout.item_food_restriction);
  }
}
