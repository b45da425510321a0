/*
 * Gives typed access to the views of the activity_user_settings layout and holds the screen's
 * UserSettingsContract.ViewModel variable. The static inflate and bind methods build a binding
 * either by inflating that layout or by wrapping a view already inflated from it. A concrete
 * subclass supplies the views through the constructor and implements setViewModel, which has to
 * store into mViewModel for getViewModel to return it. The three two-line item fields are bindings
 * of included layouts, not plain views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.user.profile.settings.UserSettingsContract;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemTextTwoLineBinding userSettingsEditName;

  @NonNull
  public final LayoutItemTextTwoLineBinding userSettingsEditPassword;

  @NonNull
  public final LayoutItemTextTwoLineBinding userSettingsEditPhone;

  @NonNull
  public final MaterialToolbar userSettingsToolbar;

  /**
   * Last view model handed to setViewModel; it stays null until one is set, and the subclass reads
   * it when bindings run.
   */
  @Bindable
  protected UserSettingsContract.ViewModel mViewModel;

  /**
   * Each view argument is stored as given in the final field of the same name, so callers pass
   * views already found in the inflated tree.
   */
  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemTextTwoLineBinding userSettingsEditName,
      LayoutItemTextTwoLineBinding userSettingsEditPassword,
      LayoutItemTextTwoLineBinding userSettingsEditPhone, MaterialToolbar userSettingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSettingsEditName = userSettingsEditName;
    this.userSettingsEditPassword = userSettingsEditPassword;
    this.userSettingsEditPhone = userSettingsEditPhone;
    this.userSettingsToolbar = userSettingsToolbar;
  }

  public abstract void setViewModel(@Nullable UserSettingsContract.ViewModel viewModel);

  @Nullable
  public UserSettingsContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must come from
   * activity_user_settings for the cast to hold.
   */
  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
  }
}
