/*
 * Declares the handle for the festival listing layout, exposing only its RecyclerView and no
 * bindable variables. The overloads without a component pass DataBindingUtil's default component
 * to those that take one. Those give layout_festival_listing to ViewDataBinding to inflate, either
 * into root or detached, or to bind an existing view.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;

public abstract class LayoutFestivalListingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView festivalListingRecycler;

    /**
     * Holds only the recycler; filling it with an adapter and items is left to callers.
     */
    protected LayoutFestivalListingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView festivalListingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalListingRecycler = festivalListingRecycler;
    }

    @NonNull
    public static LayoutFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalListingBinding>inflateInternal(inflater, R.layout.layout_festival_listing, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFestivalListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates without a parent, so the caller adds the root view itself.
        return ViewDataBinding.<LayoutFestivalListingBinding>inflateInternal(inflater, R.layout.layout_festival_listing, null, false, component);
    }

    /**
     * Expects a view inflated from layout_festival_listing; the returned binding is cast to this
     * type.
     */
    public static LayoutFestivalListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFestivalListingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFestivalListingBinding)bind(component, view, R.layout.layout_festival_listing);
    }
}
