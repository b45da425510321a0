/*
 * Exposes the views and two bindable view models of the add-card screen layout, and provides
 * static entry points that either inflate that layout or attach to an existing view of it. The
 * inflate and bind overloads without a component pass the default binding component to the
 * overloads that take one. Those overloads hand R.layout.activity_add_card to the base class to
 * build the concrete binding. The setters are abstract, so applying view models to the views
 * happens in a subclass; the getters here only return the last stored values.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.payment.view.SimpleCardForm;
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;
import pl.lorretec.restaurantclub.ui.input.CheckableInputViewModel;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  public final MaterialCheckBox addCardConsentCheckbox;

  public final CircularProgressButton cardInputButton;

  public final SimpleCardForm cardInputForm;

  public final TextView cardInputTitle;

  public final MaterialToolbar cardInputToolbar;

  public final NestedScrollView formScrollableContent;

  @Bindable
  protected ButtonViewModel mAddCardButtonViewModel;

  @Bindable
  protected CheckableInputViewModel mConsentCheckboxViewModel;

  /**
   * Stores each view reference once; _localFieldCount tells the base class how many observable
   * values the subclass will track.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox addCardConsentCheckbox, CircularProgressButton cardInputButton,
      SimpleCardForm cardInputForm, TextView cardInputTitle, MaterialToolbar cardInputToolbar,
      NestedScrollView formScrollableContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardConsentCheckbox = addCardConsentCheckbox;
    this.cardInputButton = cardInputButton;
    this.cardInputForm = cardInputForm;
    this.cardInputTitle = cardInputTitle;
    this.cardInputToolbar = cardInputToolbar;
    this.formScrollableContent = formScrollableContent;
  }

  /**
   * The getter below reads only mAddCardButtonViewModel, so an implementation has to store the
   * value there for it to be returned.
   */
  public abstract void setAddCardButtonViewModel(@Nullable ButtonViewModel addCardButtonViewModel);

  @Nullable
  public ButtonViewModel getAddCardButtonViewModel() {
    return mAddCardButtonViewModel;
  }

  public abstract void setConsentCheckboxViewModel(
      @Nullable CheckableInputViewModel consentCheckboxViewModel);

  @Nullable
  public CheckableInputViewModel getConsentCheckboxViewModel() {
    return mConsentCheckboxViewModel;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // for a view of this layout.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
