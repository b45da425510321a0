/*
 * Holds typed references to the views of the restaurant details layout and to the
 * DetailsContract.ViewModel shown in it. It also offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each factory ends in a ViewDataBinding
 * helper called with the activity_details layout id, so the layout resource is fixed and callers
 * never pick it. Subclasses supply the body of setViewModel, where storing a new view model has to
 * lead to a rebind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.DetailsContract;
import pl.lorretec.restaurantclub.utils.view.SwitchableToolbar;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout detailsAppBar;

  @NonNull
  public final LinearLayout detailsExtraHeadersContainer;

  @NonNull
  public final CollapsingToolbarLayout imagesCollapsingToolbarLayout;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final CoordinatorLayout restaurantDetailsRoot;

  @NonNull
  public final TabLayout restaurantDetailsTabs;

  @NonNull
  public final ViewPager2 restaurantDetailsViewPager;

  @NonNull
  public final TextView restaurantName;

  /**
   * The rating section is itself a binding of an included layout, so its views are reached through
   * this object and not as direct fields.
   */
  @NonNull
  public final LayoutRestaurantRatingBinding restaurantRatingLayout;

  @NonNull
  public final SwitchableToolbar restaurantSwitchableToolbar;

  /**
   * Read back by getViewModel; this class has no setter body, so only a subclass ever writes it.
   */
  @Bindable
  protected DetailsContract.ViewModel mViewModel;

  /**
   * The third argument is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, so callers must pass views that match the layout.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout detailsAppBar, LinearLayout detailsExtraHeadersContainer,
      CollapsingToolbarLayout imagesCollapsingToolbarLayout, TextView restaurantAddress,
      CoordinatorLayout restaurantDetailsRoot, TabLayout restaurantDetailsTabs,
      ViewPager2 restaurantDetailsViewPager, TextView restaurantName,
      LayoutRestaurantRatingBinding restaurantRatingLayout,
      SwitchableToolbar restaurantSwitchableToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAppBar = detailsAppBar;
    this.detailsExtraHeadersContainer = detailsExtraHeadersContainer;
    this.imagesCollapsingToolbarLayout = imagesCollapsingToolbarLayout;
    this.restaurantAddress = restaurantAddress;
    this.restaurantDetailsRoot = restaurantDetailsRoot;
    this.restaurantDetailsTabs = restaurantDetailsTabs;
    this.restaurantDetailsViewPager = restaurantDetailsViewPager;
    this.restaurantName = restaurantName;
    this.restaurantRatingLayout = restaurantRatingLayout;
    this.restaurantSwitchableToolbar = restaurantSwitchableToolbar;
  }

  /**
   * Null is accepted; subclasses decide how storing the value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DetailsContract.ViewModel viewModel);

  @Nullable
  public DetailsContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_details into an optional parent, using the app-wide default binding
   * component.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_details; the layout id is passed along so
   * the library picks the binding for that layout.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
