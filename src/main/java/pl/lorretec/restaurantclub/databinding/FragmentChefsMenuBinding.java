/*
 * Holds references to four views of the fragment_chefs_menu layout and offers factory methods that
 * inflate that layout or wrap an already inflated view. The overloads without a component use the
 * default binding component and delegate to the deprecated overloads that take one explicitly. A
 * concrete subclass fills the fields through the protected constructor.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;

public abstract class FragmentChefsMenuBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView chefsMenuScrollingView;

  @NonNull
  public final TextView chefsMenuTitleView;

  @NonNull
  public final MaterialToolbar chefsMenuToolbar;

  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount goes straight to the base class and gives the number of observable slots the
   * subclass uses.
   */
  protected FragmentChefsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView chefsMenuScrollingView, TextView chefsMenuTitleView,
      MaterialToolbar chefsMenuToolbar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chefsMenuScrollingView = chefsMenuScrollingView;
    this.chefsMenuTitleView = chefsMenuTitleView;
    this.chefsMenuToolbar = chefsMenuToolbar;
    this.container = container;
  }

  @NonNull
  public static FragmentChefsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChefsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChefsMenuBinding>inflateInternal(inflater, R.layout.fragment_chefs_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChefsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChefsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentChefsMenuBinding>inflateInternal(inflater, R.layout.fragment_chefs_menu, null, false, component);
  }

  public static FragmentChefsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChefsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_chefs_menu layout; the cast relies on bind returning
    // a binding for that layout id.
    return (FragmentChefsMenuBinding)bind(component, view, R.layout.fragment_chefs_menu);
  }
}
