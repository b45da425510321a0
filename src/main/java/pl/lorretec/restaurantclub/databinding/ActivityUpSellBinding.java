/*
 * Abstract data binding for the up-sell screen. It holds the five views that carry ids and two
 * bindable variables: the screen's UpSellContract view model and the proceed button's
 * ButtonViewModel. Subclasses implement the setters and push values into the views. The static
 * inflate and bind helpers pass the activity_up_sell layout id to ViewDataBinding, which creates
 * the instance, and cast the result to this type.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public abstract class ActivityUpSellBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircularProgressButton chooseMenuProceedButton;
  @NonNull
  public final RecyclerView upSellsRecycler;
  @NonNull
  public final NestedScrollView upSellsScrollVew;
  @NonNull
  public final TextView upSellsTitle;
  @NonNull
  public final MaterialToolbar upSellsToolbar;
  // variables
  @Bindable
  protected UpSellContract.ViewModel mViewModel;
  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 5.
   */
  protected ActivityUpSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton chooseMenuProceedButton, RecyclerView upSellsRecycler,
      NestedScrollView upSellsScrollVew, TextView upSellsTitle, MaterialToolbar upSellsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMenuProceedButton = chooseMenuProceedButton;
    this.upSellsRecycler = upSellsRecycler;
    this.upSellsScrollVew = upSellsScrollVew;
    this.upSellsTitle = upSellsTitle;
    this.upSellsToolbar = upSellsToolbar;
  }

  /**
   * Abstract because the implementation must also mark its dirty bits and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable UpSellContract.ViewModel viewModel);

  @Nullable
  public UpSellContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  @NonNull
  public static ActivityUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overloads take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast through the type argument assumes the layout id resolves to this binding class.
    return ViewDataBinding.<ActivityUpSellBinding>inflateInternal(inflater, R.layout.activity_up_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent; the caller adds the root itself.
    return ViewDataBinding.<ActivityUpSellBinding>inflateInternal(inflater, R.layout.activity_up_sell, null, false, component);
  }

  @NonNull
  public static ActivityUpSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpSellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating a new one.
    return (ActivityUpSellBinding)bind(component, view, R.layout.activity_up_sell);
  }
}
