/*
 * Binding for the sign_up_content layout. It holds the thirteen views passed to its constructor
 * and six view-model slots that a subclass fills through the abstract setters. The getters read
 * back protected fields that nothing in this class assigns, so any value they return comes from a
 * subclass setter. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sign_up_content. They use the default binding component
 * unless a caller passes one in.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.CheckBoxViewModel;
import pl.lorretec.restaurantclub.ui.input.InputViewModel;
import pl.lorretec.restaurantclub.user.signup.RegulationsCheckBoxViewModel;

public abstract class SignUpContentBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final CheckBox signUpAcceptNewsletter;

  @NonNull
  public final TextView signUpAcceptNewsletterLabel;

  @NonNull
  public final CheckBox signUpAcceptRules;

  @NonNull
  public final Barrier signUpAcceptRulesBarrier;

  @NonNull
  public final TextView signUpAcceptRulesLabel;

  @NonNull
  public final CircularProgressButton signUpButton;

  @NonNull
  public final TextInputEditText signUpEmailEditText;

  @NonNull
  public final TextInputLayout signUpEmailInput;

  @NonNull
  public final TextInputEditText signUpNameEditText;

  @NonNull
  public final TextInputLayout signUpNameInput;

  @NonNull
  public final TextInputEditText signUpPasswordEditText;

  @NonNull
  public final TextInputLayout signUpPasswordInput;

  @Bindable
  protected InputViewModel mEmailInputViewModel;

  @Bindable
  protected InputViewModel mNameInputViewModel;

  @Bindable
  protected CheckBoxViewModel mNewsletterCheckBoxViewModel;

  @Bindable
  protected InputViewModel mPasswordInputViewModel;

  @Bindable
  protected RegulationsCheckBoxViewModel mRulesCheckBoxViewModel;

  @Bindable
  protected ButtonViewModel mSignUpButtonViewModel;

  protected SignUpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, CheckBox signUpAcceptNewsletter, TextView signUpAcceptNewsletterLabel,
      CheckBox signUpAcceptRules, Barrier signUpAcceptRulesBarrier, TextView signUpAcceptRulesLabel,
      CircularProgressButton signUpButton, TextInputEditText signUpEmailEditText,
      TextInputLayout signUpEmailInput, TextInputEditText signUpNameEditText,
      TextInputLayout signUpNameInput, TextInputEditText signUpPasswordEditText,
      TextInputLayout signUpPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.signUpAcceptNewsletter = signUpAcceptNewsletter;
    this.signUpAcceptNewsletterLabel = signUpAcceptNewsletterLabel;
    this.signUpAcceptRules = signUpAcceptRules;
    this.signUpAcceptRulesBarrier = signUpAcceptRulesBarrier;
    this.signUpAcceptRulesLabel = signUpAcceptRulesLabel;
    this.signUpButton = signUpButton;
    this.signUpEmailEditText = signUpEmailEditText;
    this.signUpEmailInput = signUpEmailInput;
    this.signUpNameEditText = signUpNameEditText;
    this.signUpNameInput = signUpNameInput;
    this.signUpPasswordEditText = signUpPasswordEditText;
    this.signUpPasswordInput = signUpPasswordInput;
  }

  /**
   * Left abstract. The getter below returns mEmailInputViewModel, which stays null unless a
   * subclass assigns it.
   */
  public abstract void setEmailInputViewModel(@Nullable InputViewModel emailInputViewModel);

  @Nullable
  public InputViewModel getEmailInputViewModel() {
    return mEmailInputViewModel;
  }

  public abstract void setNameInputViewModel(@Nullable InputViewModel nameInputViewModel);

  @Nullable
  public InputViewModel getNameInputViewModel() {
    return mNameInputViewModel;
  }

  public abstract void setPasswordInputViewModel(@Nullable InputViewModel passwordInputViewModel);

  @Nullable
  public InputViewModel getPasswordInputViewModel() {
    return mPasswordInputViewModel;
  }

  public abstract void setSignUpButtonViewModel(@Nullable ButtonViewModel signUpButtonViewModel);

  @Nullable
  public ButtonViewModel getSignUpButtonViewModel() {
    return mSignUpButtonViewModel;
  }

  /**
   * This slot takes RegulationsCheckBoxViewModel while the newsletter slot takes
   * CheckBoxViewModel, so the two check boxes have separate setters with different parameter
   * types.
   */
  public abstract void setRulesCheckBoxViewModel(
      @Nullable RegulationsCheckBoxViewModel rulesCheckBoxViewModel);

  @Nullable
  public RegulationsCheckBoxViewModel getRulesCheckBoxViewModel() {
    return mRulesCheckBoxViewModel;
  }

  public abstract void setNewsletterCheckBoxViewModel(
      @Nullable CheckBoxViewModel newsletterCheckBoxViewModel);

  @Nullable
  public CheckBoxViewModel getNewsletterCheckBoxViewModel() {
    return mNewsletterCheckBoxViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil, so callers get the four-argument behaviour
   * without using the deprecated overload.
   */
  @NonNull
  public static SignUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sign_up_content into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new layout root.
    return ViewDataBinding.<SignUpContentBinding>inflateInternal(inflater, R.layout.sign_up_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root stays detached for the caller to
   * add.
   */
  @NonNull
  public static SignUpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpContentBinding>inflateInternal(inflater, R.layout.sign_up_content, null, false, component);
  }

  /**
   * Binds a view that is already inflated; that view must be the root of a sign_up_content layout.
   */
  public static SignUpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to SignUpContentBinding.
    return (SignUpContentBinding)bind(component, view, R.layout.sign_up_content);
  }
}
