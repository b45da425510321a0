/*
 * Abstract binding for a small sponsor card: it stores a SponsorsSection.SponsorViewModel in
 * mViewModel and leaves its setter to a subclass. Every inflate and bind overload resolves against
 * R.layout.layout_festival_profile_small_sponsor. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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
import pl.lorretec.restaurantclub.components.sponsors.SponsorsSection;

/**
 * Base type for a small sponsor card, which shows the sponsor's image.
 */
public abstract class LayoutFestivalProfileSmallSponsorBinding extends ViewDataBinding {

    /**
     * Bindable gives this property a data-binding id. getViewModel returns whatever the subclass
     * last stored, which is null at first.
     */
    @Bindable
    protected SponsorsSection.SponsorViewModel mViewModel;

    protected LayoutFestivalProfileSmallSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SponsorsSection.SponsorViewModel viewModel);

    @Nullable
    public SponsorsSection.SponsorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalProfileSmallSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileSmallSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal, which returns the binding for this layout with
        // its view already inflated; attachToRoot decides whether that view is added to root.
        return ViewDataBinding.<LayoutFestivalProfileSmallSponsorBinding>inflateInternal(inflater, R.layout.layout_festival_profile_small_sponsor, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFestivalProfileSmallSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileSmallSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached.
        return ViewDataBinding.<LayoutFestivalProfileSmallSponsorBinding>inflateInternal(inflater, R.layout.layout_festival_profile_small_sponsor, null, false, component);
    }

    @NonNull
    public static LayoutFestivalProfileSmallSponsorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalProfileSmallSponsorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to hold.
        return (LayoutFestivalProfileSmallSponsorBinding)bind(component, view, R.layout.layout_festival_profile_small_sponsor);
    }
}
