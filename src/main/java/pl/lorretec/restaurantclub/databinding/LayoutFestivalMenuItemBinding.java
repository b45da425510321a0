/*
 * Declares the binding for a festival menu row, which holds one bindable Menu and offers static
 * factories for the layout_festival_menu_item resource. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the ViewDataBinding bind
 * helper. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setMenu to store the Menu, flag it dirty and request a rebind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.restaurant.menu.Menu;

public abstract class LayoutFestivalMenuItemBinding extends ViewDataBinding {

    /**
     * Writing this field directly bypasses setMenu's dirty flag, so the row's text would not
     * refresh.
     */
    @Bindable
    protected Menu mMenu;

    protected LayoutFestivalMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable Menu menu);

    @Nullable
    public Menu getMenu() {
        return mMenu;
    }

    @NonNull
    public static LayoutFestivalMenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // This overload requires a parent, while the deprecated form below also accepts a null
        // parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutFestivalMenuItemBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_menu_item, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutFestivalMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToParent false, so the returned root is not in any
        // hierarchy yet.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalMenuItemBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_menu_item, null, false, component);
    }

    @NonNull
    public static LayoutFestivalMenuItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFestivalMenuItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for views inflated from layout_festival_menu_item.
        return (LayoutFestivalMenuItemBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.layout_festival_menu_item);
    }
}
