/*
 * Declares the typed binding for the fragment_festivals layout, holding four views assigned once
 * in the constructor. Its static inflate and bind helpers resolve to R.layout.fragment_festivals
 * through ViewDataBinding, using the default component when none is given.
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

public abstract class FragmentFestivalsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView festivalsScrollingView;

  @NonNull
  public final TextView festivalsTitleView;

  @NonNull
  public final MaterialToolbar festivalsToolbar;

  /**
   * The four fields are final and set only here; the festivals implementation supplies them from
   * its mapBindings slots and passes 0 local fields.
   */
  protected FragmentFestivalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, NestedScrollView festivalsScrollingView, TextView festivalsTitleView,
      MaterialToolbar festivalsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.festivalsScrollingView = festivalsScrollingView;
    this.festivalsTitleView = festivalsTitleView;
    this.festivalsToolbar = festivalsToolbar;
  }

  @NonNull
  public static FragmentFestivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument inflate routes here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentFestivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFestivalsBinding>inflateInternal(inflater, R.layout.fragment_festivals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFestivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with no parent and no attachment, so the caller places the root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentFestivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFestivalsBinding>inflateInternal(inflater, R.layout.fragment_festivals, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFestivalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the festivals layout id and narrows the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentFestivalsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFestivalsBinding)bind(bindingComponent, view, R.layout.fragment_festivals);
  }
}
