/*
 * Declares the binding for the festival partners layout with a label. It carries one bindable
 * SponsorsSection.SponsorViewModel, the same model type the main-sponsor binding takes. Its static
 * inflate and bind overloads all resolve the layout_festival_partners_with_label resource through
 * inflateInternal or the ViewDataBinding bind helper. Where no component is given, they supply
 * DataBindingUtil.getDefaultComponent(). The subclass's setViewModel stores the model and
 * schedules the view refresh.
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

public abstract class LayoutFestivalPartnersWithLabelBinding extends ViewDataBinding {

    /**
     * Set this through setViewModel so the change is flagged; a direct write leaves the views
     * showing the old title and image until some other rebind runs.
     */
    @Bindable
    protected SponsorsSection.SponsorViewModel mViewModel;

    protected LayoutFestivalPartnersWithLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SponsorsSection.SponsorViewModel viewModel);

    @Nullable
    public SponsorsSection.SponsorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalPartnersWithLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPartnersWithLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to parent at once; when it is false,
        // parent is used only to build layout params.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalPartnersWithLabelBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_partners_with_label, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutFestivalPartnersWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPartnersWithLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalPartnersWithLabelBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_partners_with_label, null, false, component);
    }

    @NonNull
    public static LayoutFestivalPartnersWithLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFestivalPartnersWithLabelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout and casts it to this
        // type.
        return (LayoutFestivalPartnersWithLabelBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.layout_festival_partners_with_label);
    }
}
