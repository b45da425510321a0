/*
 * Declares the data-binding type for the item_region layout. It exposes the CheckedTextView and
 * the bindable ChooseRegionContract.RegionItem. The inflate overloads go through inflateInternal
 * with R.layout.item_region, and the shorter ones fill in DataBindingUtil's default component.
 * bind wraps a view that already exists. The concrete subclass implements setItem and the view
 * updates.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.region.selection.ChooseRegionContract;

public abstract class ItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemRegionTextView;

  @Bindable
  protected ChooseRegionContract.RegionItem mItem;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemRegionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRegionTextView = itemRegionTextView;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable ChooseRegionContract.RegionItem item);

  @Nullable
  public ChooseRegionContract.RegionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation happens without a parent, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, null, false, component);
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from item_region.
    return (ItemRegionBinding)bind(component, view, R.layout.item_region);
  }
}
