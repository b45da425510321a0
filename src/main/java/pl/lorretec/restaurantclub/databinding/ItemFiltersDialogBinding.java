/*
 * Gives typed access to the item_filters_dialog layout: one MaterialCheckBox field and a nullable
 * String label variable. Every inflate or bind overload ends with the item_filters_dialog layout
 * id, using DataBindingUtil's default component when none is passed. The concrete subclass
 * implements setLabel, which stores the text and queues a refresh of the checkbox.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.lorretec.restaurantclub.R;

public abstract class ItemFiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox itemFiltersDialogCheckBox;

  /**
   * This is a plain String, not the Label type the other item bindings here use; getLabel returns
   * it as last set, null included.
   */
  @Bindable
  protected String mLabel;

  protected ItemFiltersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox itemFiltersDialogCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFiltersDialogCheckBox = itemFiltersDialogCheckBox;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filters_dialog, null, false, component);
  }

  @NonNull
  public static ItemFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_filters_dialog layout.
    return (ItemFiltersDialogBinding)bind(component, view, R.layout.item_filters_dialog);
  }
}
