/*
 * Declares the reset password confirmation screen's button and toolbar views and one bindable view
 * model. setViewModel is abstract so a concrete subclass can record the model and refresh views.
 * Every inflate and bind overload ends in ViewDataBinding with the
 * activity_reset_password_confirmation layout, using DataBindingUtil's default component when none
 * is given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.user.password.ResetPasswordConfirmationContract;

public abstract class ActivityResetPasswordConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button resetPasswordConfirmationButton;

  @NonNull
  public final MaterialToolbar resetPasswordConfirmationToolbar;

  /**
   * Change this only through setViewModel, because assigning the field alone refreshes no view.
   */
  @Bindable
  protected ResetPasswordConfirmationContract.ViewModel mViewModel;

  protected ActivityResetPasswordConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button resetPasswordConfirmationButton,
      MaterialToolbar resetPasswordConfirmationToolbar) {
    // Passes _localFieldCount straight to the base class, which reserves that many observer slots
    // for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordConfirmationButton = resetPasswordConfirmationButton;
    this.resetPasswordConfirmationToolbar = resetPasswordConfirmationToolbar;
  }

  public abstract void setViewModel(@Nullable ResetPasswordConfirmationContract.ViewModel viewModel);

  @Nullable
  public ResetPasswordConfirmationContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for its id.
    return ViewDataBinding.<ActivityResetPasswordConfirmationBinding>inflateInternal(inflater, R.layout.activity_reset_password_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but never attaches the view to a parent.
    return ViewDataBinding.<ActivityResetPasswordConfirmationBinding>inflateInternal(inflater, R.layout.activity_reset_password_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout, looked up by the layout id.
    return (ActivityResetPasswordConfirmationBinding)bind(component, view, R.layout.activity_reset_password_confirmation);
  }
}
