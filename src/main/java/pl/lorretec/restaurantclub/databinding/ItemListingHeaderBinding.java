/*
 * Typed handle for the item_listing_header layout, which binds a single Label and exposes no view
 * fields. The static inflate and bind factories pass this layout id to the data binding library,
 * and the subclass's setLabel writes the label into the layout's root text view.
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

public abstract class ItemListingHeaderBinding extends ViewDataBinding {
  @Bindable
  protected Label mLabel;

  /**
   * No view references are passed, because the subclass keeps the only bound view privately.
   */
  protected ItemListingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the label and requests the rebind.
   */
  public abstract void setLabel(@Nullable Label label);

  @Nullable
  public Label getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListingHeaderBinding>inflateInternal(inflater, R.layout.item_listing_header, root, attachToRoot, component);
  }

  /**
   * The root is inflated without a parent, so it gets no container layout parameters.
   */
  @NonNull
  public static ItemListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListingHeaderBinding>inflateInternal(inflater, R.layout.item_listing_header, null, false, component);
  }

  /**
   * Expects a view inflated from item_listing_header; the layout id lets the library create this
   * binding type.
   */
  public static ItemListingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListingHeaderBinding)bind(component, view, R.layout.item_listing_header);
  }
}
