/*
 * Declares the mail-confirmation screen's binding. It exposes the open-mail button and the
 * toolbar, keeps one bindable view model that a subclass sets through the abstract setter, and
 * offers static factories that inflate or bind activity_mail_confirmation. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the deprecated overloads
 * that accept it.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.user.mail.UserConfirmationContract;

public abstract class ActivityMailConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button openMailButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the subclass setter runs; getViewModel returns it as stored.
   */
  @Bindable
  protected UserConfirmationContract.ViewModel mViewModel;

  protected ActivityMailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button openMailButton, Toolbar toolbar) {
    // _localFieldCount is the number of observed objects the subclass tracks. The two views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.openMailButton = openMailButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserConfirmationContract.ViewModel viewModel);

  public UserConfirmationContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and the attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMailConfirmationBinding>inflateInternal(inflater, R.layout.activity_mail_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityMailConfirmationBinding>inflateInternal(inflater, R.layout.activity_mail_confirmation, null, false, component);
  }

  public static ActivityMailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_mail_confirmation hierarchy and casts the result to this
    // type.
    return (ActivityMailConfirmationBinding)bind(component, view, R.layout.activity_mail_confirmation);
  }
}
