/*
 * Declares the festival description section, whose only exposed view is
 * festivalDescriptionRecycler, and supplies inflation from
 * R.layout.layout_festival_profile_description or binding to an existing view of that layout. It
 * has no setter, getter or bindable field, so filling the recycler is up to the caller; the plain
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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

/**
 * Base type for the festival description section; its entries go into the recycler. It has no
 * variables.
 */
public abstract class LayoutFestivalProfileDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView festivalDescriptionRecycler;

    /**
     * Stores the recycler found in the inflated layout; the field is final and set once here.
     */
    protected LayoutFestivalProfileDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView festivalDescriptionRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalDescriptionRecycler = festivalDescriptionRecycler;
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalProfileDescriptionBinding>inflateInternal(inflater, R.layout.layout_festival_profile_description, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalProfileDescriptionBinding>inflateInternal(inflater, R.layout.layout_festival_profile_description, null, false, component);
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionBinding bind(@NonNull View view) {
        // Binds a view already inflated; the cast expects it to come from
        // layout_festival_profile_description.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFestivalProfileDescriptionBinding)bind(component, view, R.layout.layout_festival_profile_description);
    }
}
