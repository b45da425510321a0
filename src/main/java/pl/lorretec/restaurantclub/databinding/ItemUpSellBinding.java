/*
 * Declares the binding for an up-sell row that shows a logo, two text lines and an add button. The
 * static inflate and bind methods create or attach an instance for the item_up_sell layout. A
 * subclass implements setItem to store an UpSellContract.UpSellItem in mItem; getItem returns that
 * stored value, possibly null. The four views are exposed as final fields, so callers can reach
 * the add button directly, for example to attach a click listener.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract;

public abstract class ItemUpSellBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton upSellItemAddButton;

  @NonNull
  public final ImageView upSellItemLogo;

  @NonNull
  public final TextView upSellItemText1;

  @NonNull
  public final TextView upSellItemText2;

  /**
   * Holds the current up-sell item for getItem; only the subclass setter writes it.
   */
  @Bindable
  protected UpSellContract.UpSellItem mItem;

  /**
   * The subclass passes in the four views it located in the inflated layout; this constructor just
   * stores them.
   */
  protected ItemUpSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton upSellItemAddButton, ImageView upSellItemLogo, TextView upSellItemText1,
      TextView upSellItemText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upSellItemAddButton = upSellItemAddButton;
    this.upSellItemLogo = upSellItemLogo;
    this.upSellItemText1 = upSellItemText1;
    this.upSellItemText2 = upSellItemText2;
  }

  public abstract void setItem(@Nullable UpSellContract.UpSellItem item);

  @Nullable
  public UpSellContract.UpSellItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default component from DataBindingUtil is used, and the
    // call delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_up_sell and returns its binding; attachToRoot controls whether
    // the new view is added to root.
    return ViewDataBinding.<ItemUpSellBinding>inflateInternal(inflater, R.layout.item_up_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view.
    return ViewDataBinding.<ItemUpSellBinding>inflateInternal(inflater, R.layout.item_up_sell, null, false, component);
  }

  @NonNull
  public static ItemUpSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_up_sell to this binding type; a view inflated
    // from another layout fails there.
    return (ItemUpSellBinding)bind(component, view, R.layout.item_up_sell);
  }
}
