/*
 * Declares the binding for the up-sell header row layout. It binds no variables and exposes no
 * views, so it only offers static factories. These inflate item_up_sell_header or attach to a view
 * of it, using the default binding component when none is given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;

/**
 * Base type for the header row of the up-sell list. It has no variables.
 */
public abstract class ItemUpSellHeaderBinding extends ViewDataBinding {

    /**
     * Only passes the component, root view and local field count to the base class.
     */
    protected ItemUpSellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUpSellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout parameters, and attachToRoot decides whether the root
        // is added to it.
        return ViewDataBinding.<ItemUpSellHeaderBinding>inflateInternal(inflater, R.layout.item_up_sell_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpSellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back detached.
        return ViewDataBinding.<ItemUpSellHeaderBinding>inflateInternal(inflater, R.layout.item_up_sell_header, null, false, component);
    }

    @NonNull
    public static ItemUpSellHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpSellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (ItemUpSellHeaderBinding)bind(component, view, R.layout.item_up_sell_header);
    }
}
