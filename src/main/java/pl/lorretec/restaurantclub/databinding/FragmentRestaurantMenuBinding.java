/*
 * Base binding for the fragment_restaurant_menu layout. It holds the
 * RestaurantMenuContract.ViewModel and offers static inflate and bind entry points. Every inflate
 * path ends in inflateInternal with that layout, and bind goes through ViewDataBinding.bind. No
 * views are exposed as fields, and setViewModel is left to a subclass such as
 * FragmentRestaurantMenuBindingImpl.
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

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuContract;

/**
 * Base type for the restaurant menu page; the subclass binds the menu image and its tap.
 */
public abstract class FragmentRestaurantMenuBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected RestaurantMenuContract.ViewModel mViewModel;

    /**
     * Takes no view fields, only the count of observed fields that the subclass tracks.
     */
    protected FragmentRestaurantMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RestaurantMenuContract.ViewModel viewModel);

    @Nullable
    public RestaurantMenuContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without the deprecation mark supply DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRestaurantMenuBinding>inflateInternal(inflater, R.layout.fragment_restaurant_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<FragmentRestaurantMenuBinding>inflateInternal(inflater, R.layout.fragment_restaurant_menu, null, false, component);
    }

    @NonNull
    public static FragmentRestaurantMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_restaurant_menu for the cast to hold.
        return (FragmentRestaurantMenuBinding)bind(component, view, R.layout.fragment_restaurant_menu);
    }
}
