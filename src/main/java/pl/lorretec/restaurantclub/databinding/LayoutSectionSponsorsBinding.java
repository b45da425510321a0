/*
 * Declares the sponsors-section binding: the two recyclers it exposes, the SponsorsSection it
 * shows, and static factories that inflate or bind layout_section_sponsors. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with the layout id. Subclasses implement setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.components.sponsors.SponsorsSection;

/**
 * Base type for the festival's sponsors section: main sponsors and the secondary sections.
 */
public abstract class LayoutSectionSponsorsBinding extends ViewDataBinding {

    /**
     * Final, and set once in the constructor from the views the subclass finds.
     */
    @NonNull
    public final RecyclerView mainSponsorsRecycler;
    @NonNull
    public final RecyclerView secondarySponsorsRecycler;
    @Bindable
    protected SponsorsSection mViewModel;

    protected LayoutSectionSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mainSponsorsRecycler, RecyclerView secondarySponsorsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainSponsorsRecycler = mainSponsorsRecycler;
        this.secondarySponsorsRecycler = secondarySponsorsRecycler;
    }

    public abstract void setViewModel(@Nullable SponsorsSection viewModel);

    @Nullable
    public SponsorsSection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSectionSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<LayoutSectionSponsorsBinding>inflateInternal(inflater, R.layout.layout_section_sponsors, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSectionSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view wherever
        // it needs it.
        return ViewDataBinding.<LayoutSectionSponsorsBinding>inflateInternal(inflater, R.layout.layout_section_sponsors, null, false, component);
    }

    @NonNull
    public static LayoutSectionSponsorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of layout_section_sponsors.
        return (LayoutSectionSponsorsBinding)bind(component, view, R.layout.layout_section_sponsors);
    }
}
