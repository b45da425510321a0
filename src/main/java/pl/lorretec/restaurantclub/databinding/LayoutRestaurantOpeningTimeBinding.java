/*
 * Declares the typed handle for the restaurant opening time header layout: an info image button,
 * the LinearLayout openingTimeRoot, and text views for the opening status and today's hours, plus
 * a bindable header view model. setViewModel is left abstract for a concrete subclass. The static
 * inflate and bind methods resolve through this layout's resource, and the versions without a
 * component argument pass the default binding component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract;

/**
 * Base type for the restaurant's opening time header: today's status and hours, and the info
 * button that opens the week.
 */
public abstract class LayoutRestaurantOpeningTimeBinding extends ViewDataBinding {

    /**
     * The views arrive through the constructor in the order openingTimeInfo, openingTimeRoot,
     * openingTimeStatus, todayOpenedHours. The two TextViews share a type, so swapping them would
     * still compile and bind the wrong view.
     */
    @NonNull
    public final ImageButton openingTimeInfo;
    @NonNull
    public final LinearLayout openingTimeRoot;
    @NonNull
    public final TextView openingTimeStatus;
    @NonNull
    public final TextView todayOpenedHours;
    /**
     * getViewModel returns this field; it is written only through a subclass's setViewModel.
     */
    @Bindable
    protected OpeningTimeContract.HeaderViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots to keep listeners for.
     */
    protected LayoutRestaurantOpeningTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton openingTimeInfo, LinearLayout openingTimeRoot, TextView openingTimeStatus, TextView todayOpenedHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openingTimeInfo = openingTimeInfo;
        this.openingTimeRoot = openingTimeRoot;
        this.openingTimeStatus = openingTimeStatus;
        this.todayOpenedHours = todayOpenedHours;
    }

    /**
     * The subclass implements this so it can record which views depend on the model before
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable OpeningTimeContract.HeaderViewModel viewModel);

    @Nullable
    public OpeningTimeContract.HeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated header is added to root; with false, root only supplies
     * its layout parameters.
     */
    @NonNull
    public static LayoutRestaurantOpeningTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRestaurantOpeningTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRestaurantOpeningTimeBinding>inflateInternal(inflater, R.layout.layout_restaurant_opening_time, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static LayoutRestaurantOpeningTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRestaurantOpeningTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRestaurantOpeningTimeBinding>inflateInternal(inflater, R.layout.layout_restaurant_opening_time, null, false, component);
    }

    /**
     * Wraps a header view that is already inflated. The view must be this layout's root.
     */
    @NonNull
    public static LayoutRestaurantOpeningTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRestaurantOpeningTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRestaurantOpeningTimeBinding)bind(component, view, R.layout.layout_restaurant_opening_time);
    }
}
