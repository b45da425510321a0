/*
 * Declares the binding for layout_section_sponsors_small: the recycler it exposes, the
 * SponsorsSection.SponsorSection it shows and static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Subclasses implement setViewModel.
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
 * Base type for a secondary sponsors section: its title and a recycler of small sponsor cards.
 */
public abstract class LayoutSectionSponsorsSmallBinding extends ViewDataBinding {

    /**
     * Final, and set once in the constructor from the view the subclass finds.
     */
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected SponsorsSection.SponsorSection mViewModel;

    protected LayoutSectionSponsorsSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable SponsorsSection.SponsorSection viewModel);

    @Nullable
    public SponsorsSection.SponsorSection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSectionSponsorsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<LayoutSectionSponsorsSmallBinding>inflateInternal(inflater, R.layout.layout_section_sponsors_small, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSectionSponsorsSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.<LayoutSectionSponsorsSmallBinding>inflateInternal(inflater, R.layout.layout_section_sponsors_small, null, false, component);
    }

    @NonNull
    public static LayoutSectionSponsorsSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of layout_section_sponsors_small.
        return (LayoutSectionSponsorsSmallBinding)bind(component, view, R.layout.layout_section_sponsors_small);
    }
}
