/*
 * Declares the binding for the help screen: three views taken from the layout, a bindable help
 * view model, and static factories that inflate or bind R.layout.activity_help. The subclass
 * implements the setter, while the getter reads the stored field.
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
import pl.lorretec.restaurantclub.user.profile.help.HelpContract;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button helpActivityFaqButton;

  @NonNull
  public final Button helpActivityMailButton;

  @NonNull
  public final MaterialToolbar helpToolbar;

  /**
   * Written by the subclass setter and read back by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected HelpContract.ViewModel mViewModel;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button helpActivityFaqButton, Button helpActivityMailButton, MaterialToolbar helpToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpActivityFaqButton = helpActivityFaqButton;
    this.helpActivityMailButton = helpActivityMailButton;
    this.helpToolbar = helpToolbar;
  }

  public abstract void setViewModel(@Nullable HelpContract.ViewModel viewModel);

  @Nullable
  public HelpContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument supply DataBindingUtil's default component and
   * delegate to the deprecated variants.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the help layout, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view was inflated from the help
    // layout.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
