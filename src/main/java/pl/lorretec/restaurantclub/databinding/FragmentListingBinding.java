/*
 * Declares the typed binding for the listing screen layout: final references to its recyclers,
 * collapsing toolbar, header pill, root coordinator, title and toolbar, plus two bindable slots
 * for a header model and a header pill model. The setters are abstract and the getters return the
 * protected fields, so a concrete subclass must store each value and schedule the refresh. Static
 * inflate overloads inflate R.layout.fragment_listing and bind overloads wrap an existing view
 * from it, using DataBindingUtil.getDefaultComponent() unless a component is passed to the
 * deprecated variants.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.ListingContract.HeaderPillViewModel;
import pl.lorretec.restaurantclub.listing.ListingContract.HeaderViewModel;

/**
 * Both recyclers are exposed only as views; adapters and layout managers must be attached by the
 * caller, since nothing here sets them.
 */
public abstract class FragmentListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blocksRecycler;

  @NonNull
  public final RecyclerView festivalRestaurantListingFiltersRecycler;

  @NonNull
  public final CollapsingToolbarLayout listingCollapsingToolbar;

  @NonNull
  public final TextView listingHeaderPill;

  @NonNull
  public final CoordinatorLayout listingRoot;

  @NonNull
  public final TextView listingTitle;

  @NonNull
  public final MaterialToolbar listingToolbar;

  /**
   * Last header model given to setHeaderViewModel; null until set.
   */
  @Bindable
  protected HeaderViewModel mHeaderViewModel;

  /**
   * Model for the header pill view; named pill rather than headerPill in both the setter and the
   * getter.
   */
  @Bindable
  protected HeaderPillViewModel mPillViewModel;

  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blocksRecycler, RecyclerView festivalRestaurantListingFiltersRecycler,
      CollapsingToolbarLayout listingCollapsingToolbar, TextView listingHeaderPill,
      CoordinatorLayout listingRoot, TextView listingTitle, MaterialToolbar listingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocksRecycler = blocksRecycler;
    this.festivalRestaurantListingFiltersRecycler = festivalRestaurantListingFiltersRecycler;
    this.listingCollapsingToolbar = listingCollapsingToolbar;
    this.listingHeaderPill = listingHeaderPill;
    this.listingRoot = listingRoot;
    this.listingTitle = listingTitle;
    this.listingToolbar = listingToolbar;
  }

  /**
   * A subclass must assign mHeaderViewModel here, since getHeaderViewModel reads only that field.
   */
  public abstract void setHeaderViewModel(@Nullable HeaderViewModel headerViewModel);

  @Nullable
  public HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setPillViewModel(@Nullable HeaderPillViewModel pillViewModel);

  @Nullable
  public HeaderPillViewModel getPillViewModel() {
    return mPillViewModel;
  }

  /**
   * attachToRoot false keeps the inflated root out of the parent; the parent only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, always with the fragment_listing
    // layout id.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, null, false, component);
  }

  @NonNull
  public static FragmentListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_listing, whose layout id is handed to
    // the base bind.
    return (FragmentListingBinding)bind(component, view, R.layout.fragment_listing);
  }
}
