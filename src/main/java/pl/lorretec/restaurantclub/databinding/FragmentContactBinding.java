/*
 * Exposes the contact fragment's scroll view and four included contact rows, each as its own
 * ItemContactBinding, together with a bindable ContactContract.ViewModel. Subclasses store the
 * view model through setViewModel and apply it to the views. The static inflate and bind methods
 * create or attach the binding for the fragment_contact layout, and the ones not marked deprecated
 * use the default binding component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final ItemContactBinding facebookItem;

  @NonNull
  public final ItemContactBinding instagramItem;

  @NonNull
  public final ItemContactBinding localizationItem;

  @NonNull
  public final ItemContactBinding phoneItem;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ContactContract.ViewModel mViewModel;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContactBinding facebookItem, ItemContactBinding instagramItem,
      ItemContactBinding localizationItem, ItemContactBinding phoneItem,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookItem = facebookItem;
    this.instagramItem = instagramItem;
    this.localizationItem = localizationItem;
    this.phoneItem = phoneItem;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and which views it
   * refreshes; null is permitted.
   */
  public abstract void setViewModel(@Nullable ContactContract.ViewModel viewModel);

  @Nullable
  public ContactContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_contact layout for the cast to succeed.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
