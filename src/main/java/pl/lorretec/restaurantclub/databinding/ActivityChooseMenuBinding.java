/*
 * Declares the binding for the choose-menu layout: it holds six views from that layout and three
 * bindable view model fields. The setters are abstract, so a subclass must store each view model
 * in its field and schedule the view updates. The static inflate and bind methods create or attach
 * an instance for R.layout.activity_choose_menu through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuContract;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public abstract class ActivityChooseMenuBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton chooseMenuProceedButton;

  @NonNull
  public final NestedScrollView chooseMenuScrollableContent;

  @NonNull
  public final TextView chooseMenuTitleWithCount;

  @NonNull
  public final MaterialToolbar chooseMenuToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout menuContent;

  /**
   * Written by the subclass setters; the getters return whatever was last set, which may be null.
   */
  @Bindable
  protected ChooseMenuContract.ViewModel mMenuViewModel;

  @Bindable
  protected ChooseMenuContract.CounterLabelsViewModel mLabelsViewModel;

  @Bindable
  protected ButtonViewModel mButtonViewModel;

  /**
   * _localFieldCount goes to the base class, which uses it to size the slots for observed fields.
   */
  protected ActivityChooseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton chooseMenuProceedButton, NestedScrollView chooseMenuScrollableContent,
      TextView chooseMenuTitleWithCount, MaterialToolbar chooseMenuToolbar,
      ProgressBar loadingProgress, LinearLayout menuContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMenuProceedButton = chooseMenuProceedButton;
    this.chooseMenuScrollableContent = chooseMenuScrollableContent;
    this.chooseMenuTitleWithCount = chooseMenuTitleWithCount;
    this.chooseMenuToolbar = chooseMenuToolbar;
    this.loadingProgress = loadingProgress;
    this.menuContent = menuContent;
  }

  public abstract void setMenuViewModel(@Nullable ChooseMenuContract.ViewModel menuViewModel);

  @Nullable
  public ChooseMenuContract.ViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setLabelsViewModel(
      @Nullable ChooseMenuContract.CounterLabelsViewModel labelsViewModel);

  @Nullable
  public ChooseMenuContract.CounterLabelsViewModel getLabelsViewModel() {
    return mLabelsViewModel;
  }

  public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);

  @Nullable
  public ButtonViewModel getButtonViewModel() {
    return mButtonViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overloads take the component
   * explicitly.
   */
  @NonNull
  public static ActivityChooseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMenuBinding>inflateInternal(inflater, R.layout.activity_choose_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityChooseMenuBinding>inflateInternal(inflater, R.layout.activity_choose_menu, null, false, component);
  }

  @NonNull
  public static ActivityChooseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.activity_choose_menu and casts the result
    // to this type.
    return (ActivityChooseMenuBinding)bind(component, view, R.layout.activity_choose_menu);
  }
}
