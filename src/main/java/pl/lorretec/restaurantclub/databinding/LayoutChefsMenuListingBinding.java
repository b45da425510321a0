/*
 * Abstract data binding for a layout whose only exposed view is a RecyclerView and which declares
 * no variables, so it has no setters. Every static inflate and bind overload resolves to the
 * layout resource layout_chefs_menu_listing. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;

public abstract class LayoutChefsMenuListingBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final afterwards, so the reference stays fixed for the
   * binding's life.
   */
  @NonNull
  public final RecyclerView chefsMenuListingRecycler;

  protected LayoutChefsMenuListingBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, RecyclerView chefsMenuListingRecycler) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chefsMenuListingRecycler = chefsMenuListingRecycler;
  }

  @NonNull
  public static LayoutChefsMenuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChefsMenuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent and attach flag go to inflateInternal unchanged, together with this
    // layout's resource id.
    return ViewDataBinding.<LayoutChefsMenuListingBinding>inflateInternal(inflater, R.layout.layout_chefs_menu_listing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChefsMenuListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChefsMenuListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutChefsMenuListingBinding>inflateInternal(inflater, R.layout.layout_chefs_menu_listing, null, false, component);
  }

  @NonNull
  public static LayoutChefsMenuListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChefsMenuListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout id.
    return (LayoutChefsMenuListingBinding)bind(component, view, R.layout.layout_chefs_menu_listing);
  }
}
