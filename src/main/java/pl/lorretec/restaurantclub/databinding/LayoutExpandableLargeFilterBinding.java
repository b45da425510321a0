/*
 * Declares the handle for the expandable large-filter layout: references to its plus image, root
 * row, selected-tags counter and title, plus one bindable slot for the expandable filter view
 * model. Overloads without a component fall through to the ones taking DataBindingUtil's default
 * component. Those give the layout id to ViewDataBinding to inflate or to look up an existing
 * binding. setViewModel is abstract, so refreshing the views when a model arrives is left to the
 * concrete subclass, while getViewModel only returns the field that subclass fills.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersContract;

public abstract class LayoutExpandableLargeFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandableFilterPlusImage;
    @NonNull
    public final LinearLayout expandableFilterRoot;
    @NonNull
    public final TextView expandableFilterSelectedTagsCount;
    @NonNull
    public final TextView expandableFilterTitle;
    /**
     * Null until a model is set; the subclass reads it both when binding views and when handling
     * clicks.
     */
    @Bindable
    protected LargeFiltersContract.ExpandableFilterViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable sources the subclass will
     * register.
     */
    protected LayoutExpandableLargeFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView expandableFilterPlusImage,
            LinearLayout expandableFilterRoot, TextView expandableFilterSelectedTagsCount,
            TextView expandableFilterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableFilterPlusImage = expandableFilterPlusImage;
        this.expandableFilterRoot = expandableFilterRoot;
        this.expandableFilterSelectedTagsCount = expandableFilterSelectedTagsCount;
        this.expandableFilterTitle = expandableFilterTitle;
    }

    public abstract void setViewModel(@Nullable LargeFiltersContract.ExpandableFilterViewModel viewModel);

    @Nullable
    public LargeFiltersContract.ExpandableFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutExpandableLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExpandableLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutExpandableLargeFilterBinding>inflateInternal(inflater, R.layout.layout_expandable_large_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutExpandableLargeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutExpandableLargeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutExpandableLargeFilterBinding>inflateInternal(inflater, R.layout.layout_expandable_large_filter, null, false, component);
    }

    /**
     * Use on a hierarchy already inflated from layout_expandable_large_filter; the looked-up
     * binding is cast to this type.
     */
    public static LayoutExpandableLargeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExpandableLargeFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutExpandableLargeFilterBinding)bind(component, view, R.layout.layout_expandable_large_filter);
    }
}
