/*
 * Declares the reset password screen's typed views and two bindable view models, one for email
 * input and one for the button. The views are a progress button, an email edit text, its input
 * layout and a toolbar. The setters are abstract so a concrete subclass can record the change and
 * refresh views. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_reset_password layout, using DataBindingUtil's default component when none is given.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton resetPasswordButton;

  @NonNull
  public final TextInputEditText resetPasswordEmailEditText;

  @NonNull
  public final TextInputLayout resetPasswordEmailInput;

  @NonNull
  public final MaterialToolbar resetPasswordToolbar;

  /**
   * Assigned through setEmailInputViewModel, which also marks bindings dirty; writing the field
   * directly would refresh no view.
   */
  @Bindable
  protected InputViewModel mEmailInputViewModel;

  /**
   * Follows the same rule as the email model: change it only through setButtonViewModel.
   */
  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * _localFieldCount reserves observer slots in the base class; ActivityResetPasswordBindingImpl
   * passes 3.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton resetPasswordButton, TextInputEditText resetPasswordEmailEditText,
      TextInputLayout resetPasswordEmailInput, MaterialToolbar resetPasswordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordEmailEditText = resetPasswordEmailEditText;
    this.resetPasswordEmailInput = resetPasswordEmailInput;
    this.resetPasswordToolbar = resetPasswordToolbar;
  }

  public abstract void setEmailInputViewModel(@Nullable InputViewModel emailInputViewModel);

  @Nullable
  public InputViewModel getEmailInputViewModel() {
    return mEmailInputViewModel;
  }

  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for that layout
    // id.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the other inflate but never attaches the view to a parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout, looked up by the layout id.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
