/*
 * Gives typed access to the layout_menus_list layout, whose only exposed view is a RecyclerView.
 * The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already holds it. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, so
 * every path ends in one of those two calls.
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

public abstract class LayoutMenusListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView menusListRecycler;

  protected LayoutMenusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menusListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view that the concrete subclass takes out of its mapped bindings.
    this.menusListRecycler = menusListRecycler;
  }

  @NonNull
  public static LayoutMenusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as a child; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutMenusListBinding>inflateInternal(inflater, R.layout.layout_menus_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent, so the returned tree is detached.
    return ViewDataBinding.<LayoutMenusListBinding>inflateInternal(inflater, R.layout.layout_menus_list, null, false, component);
  }

  public static LayoutMenusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_menus_list.
    return (LayoutMenusListBinding)bind(component, view, R.layout.layout_menus_list);
  }
}
