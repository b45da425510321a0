/*
 * Declares the views and bindable view models of the festival profile layout, plus static
 * factories that inflate or bind that layout. The constructor fills the ten view fields once, from
 * arguments passed by a subclass. The four view-model fields are written only through the abstract
 * setters, which a subclass implements, and are read back by the getters. Each inflate or bind
 * overload without a component delegates to the one that takes DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo;
import pl.lorretec.restaurantclub.festival.FestivalProfileContract;
import pl.lorretec.restaurantclub.utils.view.SwitchableToolbar;

public abstract class ActivityFestivalProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayout festivalProfileAppBar;

  @NonNull
  public final MaterialButton festivalProfileButton;

  @NonNull
  public final TextView festivalProfilePeriod;

  @NonNull
  public final CoordinatorLayout festivalProfileRoot;

  @NonNull
  public final NestedScrollView festivalProfileScrollableContent;

  @NonNull
  public final TextView festivalProfileTitle;

  @NonNull
  public final SwitchableToolbar festivalSwitchableToolbar;

  @NonNull
  public final CollapsingToolbarLayout imagesCollapsingToolbarLayout;

  @Bindable
  protected FestivalProfileContract.ButtonViewModel mButtonViewModel;

  @Bindable
  protected FestivalProfileContract.HeaderViewModel mHeaderViewModel;

  @Bindable
  protected FestivalProfileContract.ParticipantsViewModel mParticipantsViewModel;

  @Bindable
  protected FestivalPriceWithLogo mPriceViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; each view argument is
   * stored unchanged in the final field of the same name.
   */
  protected ActivityFestivalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, AppBarLayout festivalProfileAppBar,
      MaterialButton festivalProfileButton, TextView festivalProfilePeriod,
      CoordinatorLayout festivalProfileRoot, NestedScrollView festivalProfileScrollableContent,
      TextView festivalProfileTitle, SwitchableToolbar festivalSwitchableToolbar,
      CollapsingToolbarLayout imagesCollapsingToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.festivalProfileAppBar = festivalProfileAppBar;
    this.festivalProfileButton = festivalProfileButton;
    this.festivalProfilePeriod = festivalProfilePeriod;
    this.festivalProfileRoot = festivalProfileRoot;
    this.festivalProfileScrollableContent = festivalProfileScrollableContent;
    this.festivalProfileTitle = festivalProfileTitle;
    this.festivalSwitchableToolbar = festivalSwitchableToolbar;
    this.imagesCollapsingToolbarLayout = imagesCollapsingToolbarLayout;
  }

  /**
   * A subclass implements storing the model; this class only reads the protected fields back
   * through the getters.
   */
  public abstract void setButtonViewModel(@Nullable FestivalProfileContract.ButtonViewModel buttonViewModel);

  public abstract void setHeaderViewModel(@Nullable FestivalProfileContract.HeaderViewModel headerViewModel);

  public abstract void setParticipantsViewModel(
      @Nullable FestivalProfileContract.ParticipantsViewModel participantsViewModel);

  public abstract void setPriceViewModel(@Nullable FestivalPriceWithLogo priceViewModel);

  /**
   * Returns null until a participants model has been stored.
   */
  @Nullable
  public FestivalProfileContract.ParticipantsViewModel getParticipantsViewModel() {
    return mParticipantsViewModel;
  }

  @Nullable
  public FestivalProfileContract.HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @Nullable
  public FestivalPriceWithLogo getPriceViewModel() {
    return mPriceViewModel;
  }

  @Nullable
  public FestivalProfileContract.ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  @NonNull
  public static ActivityFestivalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_festival_profile into root, attaching it only when attachToRoot
    // is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityFestivalProfileBinding>inflateInternal(inflater, R.layout.activity_festival_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFestivalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return ViewDataBinding.<ActivityFestivalProfileBinding>inflateInternal(inflater, R.layout.activity_festival_profile, null, false, component);
  }

  @NonNull
  public static ActivityFestivalProfileBinding bind(@NonNull View view) {
    // Binds a view hierarchy already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_festival_profile and casts it to this
    // type.
    return (ActivityFestivalProfileBinding)bind(component, view, R.layout.activity_festival_profile);
  }
}
