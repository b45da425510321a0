/*
 * Declares the binding for the chef's menu description layout. It holds the one bindable view
 * model and offers static factories that either inflate that layout or attach to a view already
 * inflated from it, and return the matching binding. The factories without a component argument
 * pass the default binding component to their deprecated counterparts, and those do the work
 * through the data binding library.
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
import pl.lorretec.restaurantclub.restaurant.pages.chefsmenu.ChefsMenuDescriptionViewModel;

/**
 * Base type for the chef's menu description page.
 */
public abstract class FragmentRestaurantPageDescriptionBinding extends ViewDataBinding {

    /**
     * Last view model passed to setViewModel, null until then; the subclass reads it on each
     * rebind.
     */
    @Bindable
    protected ChefsMenuDescriptionViewModel mViewModel;

    protected FragmentRestaurantPageDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can store the value, mark the view model as changed and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ChefsMenuDescriptionViewModel viewModel);

    @Nullable
    public ChefsMenuDescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRestaurantPageDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_restaurant_page_description under the optional parent; with
        // attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<FragmentRestaurantPageDescriptionBinding>inflateInternal(inflater, R.layout.fragment_restaurant_page_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRestaurantPageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent and never attached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentRestaurantPageDescriptionBinding>inflateInternal(inflater, R.layout.fragment_restaurant_page_description, null, false, component);
    }

    @NonNull
    public static FragmentRestaurantPageDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentRestaurantPageDescriptionBinding)bind(component, view, R.layout.fragment_restaurant_page_description);
    }
}
