/*
 * Declares the login screen's binding: the views it exposes, four bindable model fields that
 * subclasses fill through abstract setters, and static factories that inflate or bind the
 * activity_login layout. Each factory without a component argument fetches the default component
 * from DataBindingUtil and delegates to the deprecated overload that accepts one.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;
import pl.lorretec.restaurantclub.user.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView formExpandedTitle;

  @NonNull
  public final NestedScrollView formScrollableContent;

  @NonNull
  public final MaterialToolbar formToolbar;

  /**
   * loginContent is the binding of an included layout, not a plain view, so models meant for that
   * part of the screen are passed through it.
   */
  @NonNull
  public final LoginContentBinding loginContent;

  @NonNull
  public final Button loginForgotPasswordButton;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected InputViewModel mEmailInputViewModel;

  @Bindable
  protected InputViewModel mPasswordInputViewModel;

  @Bindable
  protected ButtonViewModel mLoginButtonViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view arguments are
   * stored exactly as given.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formExpandedTitle, NestedScrollView formScrollableContent,
      MaterialToolbar formToolbar, LoginContentBinding loginContent,
      Button loginForgotPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formExpandedTitle = formExpandedTitle;
    this.formScrollableContent = formScrollableContent;
    this.formToolbar = formToolbar;
    this.loginContent = loginContent;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmailInputViewModel(@Nullable InputViewModel emailInputViewModel);

  public InputViewModel getEmailInputViewModel() {
    return mEmailInputViewModel;
  }

  public abstract void setPasswordInputViewModel(@Nullable InputViewModel passwordInputViewModel);

  public InputViewModel getPasswordInputViewModel() {
    return mPasswordInputViewModel;
  }

  public abstract void setLoginButtonViewModel(@Nullable ButtonViewModel loginButtonViewModel);

  public ButtonViewModel getLoginButtonViewModel() {
    return mLoginButtonViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and the attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login, and attachToRoot decides whether the new root view
    // joins root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_login hierarchy and casts the result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
