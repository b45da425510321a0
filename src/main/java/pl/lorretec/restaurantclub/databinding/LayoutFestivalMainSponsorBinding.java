/*
 * Declares the binding for the festival main-sponsor layout, which holds one bindable
 * SponsorsSection.SponsorViewModel. Its static factories inflate the layout_festival_main_sponsor
 * resource or attach to a view already inflated from it. Every factory ends in inflateInternal or
 * the ViewDataBinding bind helper with that layout id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel so that assigning
 * the model also schedules a rebind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.components.sponsors.SponsorsSection;

public abstract class LayoutFestivalMainSponsorBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel writes this field and also flags it dirty; writing the field
     * directly skips that flag.
     */
    @Bindable
    protected SponsorsSection.SponsorViewModel mViewModel;

    protected LayoutFestivalMainSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SponsorsSection.SponsorViewModel viewModel);

    @Nullable
    public SponsorsSection.SponsorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalMainSponsorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalMainSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent follows LayoutInflater rules: when it is true, the inflated root is added
        // to parent.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalMainSponsorBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_main_sponsor, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutFestivalMainSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalMainSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the returned root to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalMainSponsorBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_main_sponsor, null, false, component);
    }

    @NonNull
    public static LayoutFestivalMainSponsorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFestivalMainSponsorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view comes from
        // layout_festival_main_sponsor.
        return (LayoutFestivalMainSponsorBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.layout_festival_main_sponsor);
    }
}
