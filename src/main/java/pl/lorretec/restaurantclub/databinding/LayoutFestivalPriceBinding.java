/*
 * Declares the binding for the festival price layout. Unlike the sponsor and menu bindings here,
 * it exposes three TextViews as public final fields (per-guest text, price and special-price
 * label) alongside one bindable FestivalPrice model. The constructor receives those views from its
 * subclass and stores them once. The static inflate and bind overloads all resolve
 * layout_festival_price through inflateInternal or the bind helper.
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.components.price.FestivalPrice;

public abstract class LayoutFestivalPriceBinding extends ViewDataBinding {

    /**
     * Callers may use these views directly; they are fixed at construction and never reassigned.
     */
    @NonNull
    public final TextView festivalPerGuest;
    @NonNull
    public final TextView festivalPrice;
    @NonNull
    public final TextView festivalSpecialPriceLabel;
    /**
     * Set this through the abstract setViewModel, so the concrete binding can flag the change and
     * rebind.
     */
    @Bindable
    protected FestivalPrice mViewModel;

    protected LayoutFestivalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView festivalPerGuest, TextView festivalPrice, TextView festivalSpecialPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalPerGuest = festivalPerGuest;
        this.festivalPrice = festivalPrice;
        this.festivalSpecialPriceLabel = festivalSpecialPriceLabel;
    }

    /**
     * Implementations must store the model in mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable FestivalPrice viewModel);

    @Nullable
    public FestivalPrice getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalPriceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutFestivalPriceBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_price, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutFestivalPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToParent false.
        return androidx.databinding.ViewDataBinding.<LayoutFestivalPriceBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.layout_festival_price, null, false, component);
    }

    @NonNull
    public static LayoutFestivalPriceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFestivalPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view, so the view must come from layout_festival_price.
        return (LayoutFestivalPriceBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.layout_festival_price);
    }
}
