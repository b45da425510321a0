/*
 * Abstract binding for one titled description entry: it holds a FestivalDescription.Entry in
 * mViewModel and leaves storing it to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_festival_profile_description_entry.
 * The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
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
import pl.lorretec.restaurantclub.components.description.FestivalDescription;

/**
 * Base type for one titled entry of the festival description.
 */
public abstract class LayoutFestivalProfileDescriptionEntryBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the property has a data-binding id for change notification. getViewModel
     * returns this field as last stored, which is null before any set.
     */
    @Bindable
    protected FestivalDescription.Entry mViewModel;

    protected LayoutFestivalProfileDescriptionEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FestivalDescription.Entry viewModel);

    @Nullable
    public FestivalDescription.Entry getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the four-argument form does
        // the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalProfileDescriptionEntryBinding>inflateInternal(inflater, R.layout.layout_festival_profile_description_entry, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated unattached and without parent
        // layout params.
        return ViewDataBinding.<LayoutFestivalProfileDescriptionEntryBinding>inflateInternal(inflater, R.layout.layout_festival_profile_description_entry, null, false, component);
    }

    @NonNull
    public static LayoutFestivalProfileDescriptionEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileDescriptionEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout, since bind looks
        // up the binding for that layout id.
        return (LayoutFestivalProfileDescriptionEntryBinding)bind(component, view, R.layout.layout_festival_profile_description_entry);
    }
}
