/*
 * Declares the four views of the festival price with logo and its FestivalPriceWithLogo model, and
 * offers inflation from R.layout.layout_festival_price_with_logo or binding to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated variants, which do the work through inflateInternal or bind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogo;

/**
 * Base type for the festival price with the festival's logo, included by the festival profile.
 */
public abstract class LayoutFestivalPriceWithLogoBinding extends ViewDataBinding {

    /**
     * Present in the layout but bound to nothing; the implementation finds it by id rather than by
     * binding tag.
     */
    @NonNull
    public final TextView festivalPerGuest;
    @NonNull
    public final TextView festivalPrice;
    @NonNull
    public final ImageView festivalPriceLogo;
    @NonNull
    public final TextView festivalSpecialPriceLabel;
    /**
     * Read during rebinding; assigning it through setViewModel is what marks it dirty and
     * schedules that rebind.
     */
    @Bindable
    protected FestivalPriceWithLogo mViewModel;

    /**
     * The implementation passes its count of observed LiveData slots as _localFieldCount.
     */
    protected LayoutFestivalPriceWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView festivalPerGuest, TextView festivalPrice, ImageView festivalPriceLogo, TextView festivalSpecialPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalPerGuest = festivalPerGuest;
        this.festivalPrice = festivalPrice;
        this.festivalPriceLogo = festivalPriceLogo;
        this.festivalSpecialPriceLabel = festivalSpecialPriceLabel;
    }

    public abstract void setViewModel(@Nullable FestivalPriceWithLogo viewModel);

    @Nullable
    public FestivalPriceWithLogo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFestivalPriceWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPriceWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalPriceWithLogoBinding>inflateInternal(inflater, R.layout.layout_festival_price_with_logo, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFestivalPriceWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is created detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPriceWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFestivalPriceWithLogoBinding>inflateInternal(inflater, R.layout.layout_festival_price_with_logo, null, false, component);
    }

    @NonNull
    public static LayoutFestivalPriceWithLogoBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating; the cast assumes it was built from
        // layout_festival_price_with_logo.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFestivalPriceWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFestivalPriceWithLogoBinding)bind(component, view, R.layout.layout_festival_price_with_logo);
    }
}
