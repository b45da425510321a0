/*
 * Declares the binding type for the album filter layout. It exposes the filter tag recycler and
 * the title text view, holds the bound AlbumFilterViewModel, and offers static inflate and bind
 * factories. Factories without a component argument fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.layout_album_large_filter, which produce the concrete subclass that implements
 * setViewModel.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract;

public abstract class LayoutAlbumLargeFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumFilterTagsRecycler;

  @NonNull
  public final TextView albumFilterTitle;

  /**
   * Written only through setViewModel in the subclass, and returned unchanged by getViewModel. It
   * stays null until a model is set.
   */
  @Bindable
  protected LargeFiltersContract.AlbumFilterViewModel mViewModel;

  protected LayoutAlbumLargeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumFilterTagsRecycler, TextView albumFilterTitle) {
    // _localFieldCount is the number of observable slots the base class tracks. The Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumFilterTagsRecycler = albumFilterTagsRecycler;
    this.albumFilterTitle = albumFilterTitle;
  }

  public abstract void setViewModel(@Nullable LargeFiltersContract.AlbumFilterViewModel viewModel);

  @Nullable
  public LargeFiltersContract.AlbumFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAlbumLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutAlbumLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other deprecated one below pass the component on untyped. Both funnel
    // into inflateInternal with this layout id.
    return ViewDataBinding.<LayoutAlbumLargeFilterBinding>inflateInternal(inflater, R.layout.layout_album_large_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumLargeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @NonNull
  @Deprecated
  public static LayoutAlbumLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is created detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutAlbumLargeFilterBinding>inflateInternal(inflater, R.layout.layout_album_large_filter, null, false, component);
  }

  public static LayoutAlbumLargeFilterBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload that binds the given view against this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * The passed in object should be cast to DataBindingComponent before used.
   */
  @Deprecated
  public static LayoutAlbumLargeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAlbumLargeFilterBinding)bind(component, view, R.layout.layout_album_large_filter);
  }
}
