/*
 * Abstract data-binding holder for the user profile header. It exposes the edit button and keeps a
 * bindable UserProfileContract.HeaderViewModel, and the concrete subclass supplies its setter.
 * Each static inflate or bind overload resolves to R.layout.layout_user_profile_header, with
 * DataBindingUtil.getDefaultComponent() when no component is passed. The base ViewDataBinding
 * helpers then pick the concrete binding for that layout.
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

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.user.profile.UserProfileContract;

public abstract class LayoutUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button userProfileEditButton;

  /**
   * Null until the subclass setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected UserProfileContract.HeaderViewModel mViewModel;

  /**
   * Only the edit button is held as a field; _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected LayoutUserProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button userProfileEditButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userProfileEditButton = userProfileEditButton;
  }

  /**
   * Implementations also mark the binding dirty and request a rebind so the header picks up the
   * new model.
   */
  public abstract void setViewModel(@Nullable UserProfileContract.HeaderViewModel viewModel);

  @Nullable
  public UserProfileContract.HeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root, and root also supplies its
    // layout params.
    return ViewDataBinding.<LayoutUserProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the header's root gets no container layout params.
    return ViewDataBinding.<LayoutUserProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_user_profile_header, null, false, component);
  }

  public static LayoutUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to return the binding registered for this layout id, so the
    // view should be that layout's root.
    return (LayoutUserProfileHeaderBinding)bind(component, view, R.layout.layout_user_profile_header);
  }
}
