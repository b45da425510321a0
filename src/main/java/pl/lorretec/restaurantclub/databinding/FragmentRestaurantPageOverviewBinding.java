/*
 * Declares the binding for the restaurant overview layout. It exposes four views by id as final
 * fields and holds one bindable overview data object. The constructor only stores views that the
 * subclass has already looked up. The static factories inflate the overview layout or attach to an
 * existing view of it, and pass the default binding component when none is given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.restaurant.pages.overview.OverviewContract;

/**
 * Base type for the restaurant overview page. The two recyclers and the read more button are
 * filled and wired by the fragment.
 */
public abstract class FragmentRestaurantPageOverviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView foodRestrictionsRecycler;
    @NonNull
    public final RecyclerView otherFeaturesRecycler;
    @NonNull
    public final Button readMoreButton;
    /**
     * The only public view that the subclass also writes: it receives the average price on every
     * rebind.
     */
    @NonNull
    public final TextView restaurantOverviewPriceInfo;
    /**
     * Last value given to setViewModel, null until then; the subclass binds null as empty texts
     * and a hidden restrictions section.
     */
    @Bindable
    protected OverviewContract.OverviewData mViewModel;

    /**
     * The views arrive already cast from the subclass's binding array; the fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected FragmentRestaurantPageOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView foodRestrictionsRecycler, RecyclerView otherFeaturesRecycler, Button readMoreButton, TextView restaurantOverviewPriceInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foodRestrictionsRecycler = foodRestrictionsRecycler;
        this.otherFeaturesRecycler = otherFeaturesRecycler;
        this.readMoreButton = readMoreButton;
        this.restaurantOverviewPriceInfo = restaurantOverviewPriceInfo;
    }

    /**
     * Abstract: the subclass stores the data and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OverviewContract.OverviewData viewModel);

    @Nullable
    public OverviewContract.OverviewData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRestaurantPageOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_restaurant_page_overview; a non-null parent supplies layout
        // parameters, and attachToRoot decides whether the root is added to it.
        return ViewDataBinding.<FragmentRestaurantPageOverviewBinding>inflateInternal(inflater, R.layout.fragment_restaurant_page_overview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRestaurantPageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is returned detached and without parent layout parameters.
        return ViewDataBinding.<FragmentRestaurantPageOverviewBinding>inflateInternal(inflater, R.layout.fragment_restaurant_page_overview, null, false, component);
    }

    @NonNull
    public static FragmentRestaurantPageOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestaurantPageOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRestaurantPageOverviewBinding)bind(component, view, R.layout.fragment_restaurant_page_overview);
    }
}
