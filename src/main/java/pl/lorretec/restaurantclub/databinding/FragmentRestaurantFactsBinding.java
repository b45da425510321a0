/*
 * Base binding for the fragment_restaurant_facts layout. It holds three views from that layout as
 * public fields, holds the FactsDialogData view model, and offers static inflate and bind entry
 * points. Every inflate path ends in inflateInternal with that layout, and bind goes through
 * ViewDataBinding.bind. The object returned is a subclass such as
 * FragmentRestaurantFactsBindingImpl, which implements setViewModel by storing the model and
 * scheduling a rebind.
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

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.pages.overview.facts.FactsDialogData;

/**
 * Base type for the restaurant facts dialog: the toolbar and title that the disappearing toolbar
 * animation follows, and the scrolling content.
 */
public abstract class FragmentRestaurantFactsBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView restaurantFactsScrollableContent;
    @NonNull
    public final TextView restaurantFactsTitle;
    @NonNull
    public final MaterialToolbar restaurantFactsToolbar;
    /**
     * Only subclasses write this field, so getViewModel returns null until setViewModel has run.
     */
    @Bindable
    protected FactsDialogData mViewModel;

    /**
     * The three views arrive already found in the inflated layout and are kept as final fields.
     * _localFieldCount is the number of observed fields the subclass tracks; the facts subclass
     * passes 0.
     */
    protected FragmentRestaurantFactsBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView restaurantFactsScrollableContent, TextView restaurantFactsTitle, MaterialToolbar restaurantFactsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restaurantFactsScrollableContent = restaurantFactsScrollableContent;
        this.restaurantFactsTitle = restaurantFactsTitle;
        this.restaurantFactsToolbar = restaurantFactsToolbar;
    }

    public abstract void setViewModel(@Nullable FactsDialogData viewModel);

    @Nullable
    public FactsDialogData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRestaurantFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout params and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRestaurantFactsBinding>inflateInternal(inflater, R.layout.fragment_restaurant_facts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRestaurantFactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantFactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<FragmentRestaurantFactsBinding>inflateInternal(inflater, R.layout.fragment_restaurant_facts, null, false, component);
    }

    @NonNull
    public static FragmentRestaurantFactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantFactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_restaurant_facts, because the cast assumes the
        // binding found for it is of this type.
        return (FragmentRestaurantFactsBinding)bind(component, view, R.layout.fragment_restaurant_facts);
    }
}
