/*
 * Declares the binding type for the item_all_filters layout, exposing its count TextView, its
 * image ImageView and one bindable AllFiltersViewModel item that a subclass binds into those
 * views; static inflate and bind factories create a bound instance or attach one to an existing
 * view.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllFiltersBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView compositeFilterCount;
    /**
     * In the implementation shown, the image gets no bound value; only the count text and its
     * visibility are bound.
     */
    @NonNull
    public final android.widget.ImageView compositeFilterImage;
    // variables
    @Bindable
    protected pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel mItem;

    /**
     * localFieldCount is the number of observed values the subclass registers; both views come
     * from the subclass's bindings array.
     */
    protected ItemAllFiltersBinding(
        @Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull android.widget.TextView compositeFilterCount
        ,@NonNull android.widget.ImageView compositeFilterImage
    ) {
        super(bindingComponent, root, localFieldCount);

        this.compositeFilterCount = compositeFilterCount;
        this.compositeFilterImage = compositeFilterImage;
    }
    /**
     * The subclass implements this to store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel item);
    @Nullable
    public pl.lorretec.restaurantclub.listing.ListingContract.AllFiltersViewModel getItem() {
        return mItem;
    }


    @NonNull
    public static ItemAllFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_all_filters under root using the given component; attachToRoot decides
        // whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ItemAllFiltersBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.item_all_filters, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAllFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAllFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return androidx.databinding.ViewDataBinding.<ItemAllFiltersBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.item_all_filters, null, false, component);
    }
    public static ItemAllFiltersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAllFiltersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast, so the view must belong to the item_all_filters layout.
        return (ItemAllFiltersBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.item_all_filters);
    }
}
