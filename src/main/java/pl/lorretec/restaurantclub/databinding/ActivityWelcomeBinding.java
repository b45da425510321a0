/*
 * Gives typed access to the eleven views of the activity_welcome layout and holds three bindable
 * variables: a WelcomeViewModel for the screen and one ButtonViewModel each for the Facebook and
 * Google buttons, which are CircularProgressButton views. The static inflate and bind methods
 * create an instance from the layout or from an existing view. A concrete subclass supplies the
 * views and implements the three setters; each getter returns only its protected field, so a
 * setter has to store into that field for the getter to see the value.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.welcome.WelcomeViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadySignedUpView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final CircularProgressButton loginWithFacebookButton;

  @NonNull
  public final CircularProgressButton loginWithGoogleButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout welcomeActivityRoot;

  @NonNull
  public final MaterialToolbar welcomeActivityToolbar;

  /**
   * Screen view model; it stays null until setViewModel stores one.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Separate button variables let each of the two buttons be set on its own, apart from the screen
   * view model.
   */
  @Bindable
  protected ButtonViewModel mFacebookButtonViewModel;

  @Bindable
  protected ButtonViewModel mGoogleButtonViewModel;

  /**
   * Views arrive in the same order as the fields and are stored unchecked, so a subclass has to
   * pass each one in its own position.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadySignedUpView, Guideline guideline, Button logInButton,
      CircularProgressButton loginWithFacebookButton, CircularProgressButton loginWithGoogleButton,
      ImageView logo, Button registerButton, Button skipButton, TextView textView3,
      ConstraintLayout welcomeActivityRoot, MaterialToolbar welcomeActivityToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadySignedUpView = alreadySignedUpView;
    this.guideline = guideline;
    this.logInButton = logInButton;
    this.loginWithFacebookButton = loginWithFacebookButton;
    this.loginWithGoogleButton = loginWithGoogleButton;
    this.logo = logo;
    this.registerButton = registerButton;
    this.skipButton = skipButton;
    this.textView3 = textView3;
    this.welcomeActivityRoot = welcomeActivityRoot;
    this.welcomeActivityToolbar = welcomeActivityToolbar;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFacebookButtonViewModel(@Nullable ButtonViewModel viewModel);

  @Nullable
  public ButtonViewModel getFacebookButtonViewModel() {
    return mFacebookButtonViewModel;
  }

  public abstract void setGoogleButtonViewModel(@Nullable ButtonViewModel viewModel);

  @Nullable
  public ButtonViewModel getGoogleButtonViewModel() {
    return mGoogleButtonViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root is added to the given parent
   * or the parent only lends layout parameters.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_welcome; the cast holds only for that layout.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
