/*
 * Exposes the item_contact layout as a typed binding with three public views (description text,
 * image, title text) and one nullable bindable ContactItem. The static factories either inflate
 * the layout or attach to a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the item_contact layout id, and the overloads
 * without a component pass DataBindingUtil's default one. Callers get an instance here and then
 * call setContactItem, which the subclass implements to store the item and schedule a refresh of
 * the views.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.pages.contact.ContactContract;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactDescription;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactTitle;

  /**
   * Read by getContactItem and written only through the subclass's setContactItem; it is null
   * until an item is set, and setting null is allowed.
   */
  @Bindable
  protected ContactContract.ContactItem mContactItem;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactDescription, ImageView contactImage, TextView contactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactDescription = contactDescription;
    this.contactImage = contactImage;
    this.contactTitle = contactTitle;
  }

  public abstract void setContactItem(@Nullable ContactContract.ContactItem contactItem);

  @Nullable
  public ContactContract.ContactItem getContactItem() {
    return mContactItem;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; with attachToRoot true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_contact layout, because the result is cast to this
    // type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
