/*
 * Declares the binding for a two-line row with an image. The static inflate and bind methods
 * attach an instance to the item_two_line layout, and a subclass implements setItem to store a
 * TwoLineItem in mItem and schedule a rebind. The top text, bottom text and image views are
 * exposed as final fields for direct access.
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
import pl.lorretec.restaurantclub.search.item.TwoLineItem;

public abstract class ItemTwoLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView topInfo;

  /**
   * Holds the current item returned by getItem; it is written only by the subclass setter and may
   * be null.
   */
  @Bindable
  protected TwoLineItem mItem;

  /**
   * The subclass supplies the three views it found in the inflated layout; this constructor only
   * keeps them.
   */
  protected ItemTwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomInfo, ImageView image, TextView topInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.image = image;
    this.topInfo = topInfo;
  }

  public abstract void setItem(@Nullable TwoLineItem item);

  @Nullable
  public TwoLineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component use DataBindingUtil's default component and delegate to the
    // deprecated overloads, so all paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoLineBinding>inflateInternal(inflater, R.layout.item_two_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached from any parent.
    return ViewDataBinding.<ItemTwoLineBinding>inflateInternal(inflater, R.layout.item_two_line, null, false, component);
  }

  @NonNull
  public static ItemTwoLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving item_two_line to this binding type.
    return (ItemTwoLineBinding)bind(component, view, R.layout.item_two_line);
  }
}
