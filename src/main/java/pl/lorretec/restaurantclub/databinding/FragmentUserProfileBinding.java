/*
 * Abstract binding for the user profile layout. It holds final references to the layout's text
 * views, a linear layout and a nested header binding, along with three bindable view model fields
 * that have public getters and abstract setters. All inflate and bind overloads resolve to
 * R.layout.fragment_user_profile, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.user.profile.UserProfileContract;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userMyReservationButton;

  @NonNull
  public final TextView userProfileFacebookCell;

  /**
   * This is a nested binding object for an included layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutUserProfileHeaderBinding userProfileHeader;

  @NonNull
  public final TextView userProfileHelpCell;

  @NonNull
  public final TextView userProfileInviteButton;

  @NonNull
  public final TextView userProfileLegalInformationCell;

  @NonNull
  public final TextView userProfileLogoutCell;

  @NonNull
  public final TextView userProfileMyPromotionsButton;

  @NonNull
  public final TextView userProfilePaymentCell;

  @NonNull
  public final TextView userProfilePrivacyPolicy;

  @NonNull
  public final LinearLayout userProfileRateApplicationCell;

  /**
   * Protected so a subclass setter can assign it. getHeaderViewModel returns it as is, which is
   * null until something stores a value.
   */
  @Bindable
  protected UserProfileContract.HeaderViewModel mHeaderViewModel;

  @Bindable
  protected UserProfileContract.ActionsViewModel mActionsViewModel;

  @Bindable
  protected UserProfileContract.MgMViewModel mMgmViewModel;

  /**
   * All views arrive already resolved. _localFieldCount is passed straight to ViewDataBinding and
   * sets how many observable slots the subclass can register.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView userMyReservationButton, TextView userProfileFacebookCell,
      LayoutUserProfileHeaderBinding userProfileHeader, TextView userProfileHelpCell,
      TextView userProfileInviteButton, TextView userProfileLegalInformationCell,
      TextView userProfileLogoutCell, TextView userProfileMyPromotionsButton,
      TextView userProfilePaymentCell, TextView userProfilePrivacyPolicy,
      LinearLayout userProfileRateApplicationCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.userMyReservationButton = userMyReservationButton;
    this.userProfileFacebookCell = userProfileFacebookCell;
    this.userProfileHeader = userProfileHeader;
    this.userProfileHelpCell = userProfileHelpCell;
    this.userProfileInviteButton = userProfileInviteButton;
    this.userProfileLegalInformationCell = userProfileLegalInformationCell;
    this.userProfileLogoutCell = userProfileLogoutCell;
    this.userProfileMyPromotionsButton = userProfileMyPromotionsButton;
    this.userProfilePaymentCell = userProfilePaymentCell;
    this.userProfilePrivacyPolicy = userProfilePrivacyPolicy;
    this.userProfileRateApplicationCell = userProfileRateApplicationCell;
  }

  /**
   * getHeaderViewModel reads mHeaderViewModel, so it only reflects values an implementation stores
   * in that field.
   */
  public abstract void setHeaderViewModel(@Nullable UserProfileContract.HeaderViewModel headerViewModel);

  @Nullable
  public UserProfileContract.HeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  /**
   * Same contract as setHeaderViewModel, backed by mActionsViewModel.
   */
  public abstract void setActionsViewModel(@Nullable UserProfileContract.ActionsViewModel actionsViewModel);

  @Nullable
  public UserProfileContract.ActionsViewModel getActionsViewModel() {
    return mActionsViewModel;
  }

  /**
   * Same contract as setHeaderViewModel, backed by mMgmViewModel.
   */
  public abstract void setMgmViewModel(@Nullable UserProfileContract.MgMViewModel mgmViewModel);

  @Nullable
  public UserProfileContract.MgMViewModel getMgmViewModel() {
    return mMgmViewModel;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // container gives the layout its parent for layout params, and with attachToParent true the
    // inflated root is added to it.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The caller-supplied component is passed through unchanged to the inflation call.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, container, attachToParent, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a container inflates the layout standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root view.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // view must be the root of a fragment_user_profile layout, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id check inside the base bind call; a view from another layout
    // does not give this type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
