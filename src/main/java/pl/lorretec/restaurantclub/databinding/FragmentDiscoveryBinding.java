/*
 * Declares the typed binding for the fragment_discovery layout. The constructor stores six views
 * that a subclass locates, and the static inflate and bind methods delegate to ViewDataBinding
 * with that layout's resource id. Wherever no component is given, they fill in the default
 * component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout bottomSheetScrollableContainer;

  @NonNull
  public final FrameLayout discoveryContainer;

  @NonNull
  public final View discoveryCover;

  @NonNull
  public final View mapCover;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the discovery
   * implementation passes 0. The six fields are final and set only here.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetContainer, LinearLayout bottomSheetScrollableContainer,
      FrameLayout discoveryContainer, View discoveryCover, View mapCover,
      FrameLayout mapFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetScrollableContainer = bottomSheetScrollableContainer;
    this.discoveryContainer = discoveryContainer;
    this.discoveryCover = discoveryCover;
    this.mapCover = mapCover;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  /**
   * Uses the component set through DataBindingUtil, which may be null, and attaches the inflated
   * tree to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_discovery, using the default component.
   */
  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDiscoveryBinding)bind(bindingComponent, view, R.layout.fragment_discovery);
  }
}
