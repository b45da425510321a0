/*
 * Binds the phone number edit screen: it exposes the progress button, the text field, its input
 * layout and the toolbar, and holds three view models set independently, for the initial input,
 * the live input and the button. The inflate and bind factories pass the
 * activity_edit_phone_number layout id to ViewDataBinding helpers, so callers never choose the
 * layout. Subclasses supply the bodies of the three setters.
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
import pl.lorretec.restaurantclub.user.profile.edit.phone.PhoneNumberInitialInputViewModel;

public abstract class ActivityEditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton editPhoneButton;

  @NonNull
  public final TextInputEditText editPhoneEditText;

  @NonNull
  public final TextInputLayout editPhoneInput;

  @NonNull
  public final MaterialToolbar editPhoneToolbar;

  /**
   * The three view models are separate bindable variables, so each one can be set or replaced on
   * its own; each getter returns null until a subclass stores a value.
   */
  @Bindable
  protected PhoneNumberInitialInputViewModel mInitialInputViewModel;

  @Bindable
  protected InputViewModel mInputViewModel;

  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * Stores the four views exactly as passed and forwards the observable field count to the parent
   * unchanged.
   */
  protected ActivityEditPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton editPhoneButton,
      TextInputEditText editPhoneEditText, TextInputLayout editPhoneInput,
      MaterialToolbar editPhoneToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneButton = editPhoneButton;
    this.editPhoneEditText = editPhoneEditText;
    this.editPhoneInput = editPhoneInput;
    this.editPhoneToolbar = editPhoneToolbar;
  }

  /**
   * Each setter accepts null; how storing a value leads to a rebind is left to subclasses.
   */
  public abstract void setInitialInputViewModel(
      @Nullable PhoneNumberInitialInputViewModel initialInputViewModel);

  public abstract void setInputViewModel(@Nullable InputViewModel inputViewModel);

  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public PhoneNumberInitialInputViewModel getInitialInputViewModel() {
    return mInitialInputViewModel;
  }

  @Nullable
  public InputViewModel getInputViewModel() {
    return mInputViewModel;
  }

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  /**
   * Uses the default binding component; the deprecated overload below takes an explicit component
   * instead.
   */
  @NonNull
  public static ActivityEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_edit_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_edit_phone_number, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_phone_number, using the default component.
   */
  @NonNull
  public static ActivityEditPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPhoneNumberBinding)bind(component, view, R.layout.activity_edit_phone_number);
  }
}
