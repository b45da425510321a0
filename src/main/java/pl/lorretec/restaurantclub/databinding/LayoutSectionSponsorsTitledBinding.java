/*
 * Declares the binding for layout_section_sponsors_titled: the partnersWithLabelRecycler it
 * exposes, the SponsorsSection.SponsorSection it shows and static factories that inflate or bind
 * that layout. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which call inflateInternal or bind with the layout id. Subclasses implement
 * setViewModel.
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
 * Base type for the titled partners section: its title and a recycler of partners with labels.
 */
public abstract class LayoutSectionSponsorsTitledBinding extends ViewDataBinding {

    /**
     * Final, and set once in the constructor from the view the subclass finds.
     */
    @NonNull
    public final RecyclerView partnersWithLabelRecycler;
    @Bindable
    protected SponsorsSection.SponsorSection mViewModel;

    protected LayoutSectionSponsorsTitledBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView partnersWithLabelRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnersWithLabelRecycler = partnersWithLabelRecycler;
    }

    public abstract void setViewModel(@Nullable SponsorsSection.SponsorSection viewModel);

    @Nullable
    public SponsorsSection.SponsorSection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSectionSponsorsTitledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsTitledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<LayoutSectionSponsorsTitledBinding>inflateInternal(inflater, R.layout.layout_section_sponsors_titled, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSectionSponsorsTitledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsTitledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.<LayoutSectionSponsorsTitledBinding>inflateInternal(inflater, R.layout.layout_section_sponsors_titled, null, false, component);
    }

    @NonNull
    public static LayoutSectionSponsorsTitledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSectionSponsorsTitledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of layout_section_sponsors_titled.
        return (LayoutSectionSponsorsTitledBinding)bind(component, view, R.layout.layout_section_sponsors_titled);
    }
}
