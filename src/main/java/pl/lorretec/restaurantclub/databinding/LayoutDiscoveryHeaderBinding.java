/*
 * Declares the typed handle for the discovery header layout: three view references, two view-model
 * slots, and static factories that either inflate that layout or attach to an already inflated
 * view. Factories without a component argument pass DataBindingUtil's default component into the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding, which does the
 * actual inflation or lookup. The view-model setters are abstract, so the concrete subclass
 * decides how storing a model schedules a UI refresh; the getters here just return the protected
 * fields that subclass writes.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.discovery.DiscoveryContract;

public abstract class LayoutDiscoveryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final MaterialButton showAllRestaurantsButton;
    /**
     * Read by getRegionViewModel and written by the subclass setter; null means no region model is
     * attached.
     */
    @Bindable
    protected DiscoveryContract.RegionViewModel mRegionViewModel;

    @Bindable
    protected DiscoveryContract.SearchButtonViewModel mSearchButtonViewModel;

    /**
     * Views arrive already resolved from the inflated hierarchy; _localFieldCount tells the
     * superclass how many observable sources the subclass will track.
     */
    protected LayoutDiscoveryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header, TextView searchButton, MaterialButton showAllRestaurantsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.searchButton = searchButton;
        this.showAllRestaurantsButton = showAllRestaurantsButton;
    }

    public abstract void setRegionViewModel(@Nullable DiscoveryContract.RegionViewModel regionViewModel);

    @Nullable
    public DiscoveryContract.RegionViewModel getRegionViewModel() {
        return mRegionViewModel;
    }

    public abstract void setSearchButtonViewModel(
            @Nullable DiscoveryContract.SearchButtonViewModel searchButtonViewModel);

    @Nullable
    public DiscoveryContract.SearchButtonViewModel getSearchButtonViewModel() {
        return mSearchButtonViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the overloads without a parent
     * always inflate detached.
     */
    @NonNull
    public static LayoutDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDiscoveryHeaderBinding>inflateInternal(inflater, R.layout.layout_discovery_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDiscoveryHeaderBinding>inflateInternal(inflater, R.layout.layout_discovery_header, null, false, component);
    }

    /**
     * Attaches to a hierarchy already inflated from layout_discovery_header rather than inflating
     * a new one, and casts the looked-up binding to this type.
     */
    public static LayoutDiscoveryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDiscoveryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDiscoveryHeaderBinding)bind(component, view, R.layout.layout_discovery_header);
    }
}
