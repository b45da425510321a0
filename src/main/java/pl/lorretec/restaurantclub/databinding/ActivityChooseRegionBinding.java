/*
 * Declares the view fields and bindable view model slots of the choose-region layout and the
 * static entry points that inflate or attach to it. The inflate and bind variants without a
 * component pass DataBindingUtil's default component to the component-taking versions, which
 * resolve R.layout.activity_choose_region and return the concrete binding as this type. The
 * abstract setters are left to the implementation, which also marks the bindings dirty.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import pl.lorretec.restaurantclub.ui.button.ButtonViewModel;

public abstract class ActivityChooseRegionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final pl.lorretec.restaurantclub.ui.button.CircularProgressButton chooseRegionProceedButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chooseRegionRecycler;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar chooseRegionToolbar;
    /**
     * Written only by the implementation's setters and read back unchanged by the getters. Both
     * may hold null.
     */
    @Nullable
    @Bindable
    protected ButtonViewModel mButtonViewModel;
    @Nullable
    @Bindable
    protected pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel mViewModel;

    protected ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.lorretec.restaurantclub.ui.button.CircularProgressButton chooseRegionProceedButton
        , androidx.recyclerview.widget.RecyclerView chooseRegionRecycler
        , com.google.android.material.appbar.MaterialToolbar chooseRegionToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRegionProceedButton = chooseRegionProceedButton;
        this.chooseRegionRecycler = chooseRegionRecycler;
        this.chooseRegionToolbar = chooseRegionToolbar;
    }
    /**
     * Implementations store the value and schedule a rebind, so view updates follow from calling
     * this rather than writing the field.
     */
    public abstract void setButtonViewModel(@Nullable ButtonViewModel buttonViewModel);
    @Nullable
    public ButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

    public abstract void setViewModel(@Nullable pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel viewModel);
    @Nullable
    public pl.lorretec.restaurantclub.region.selection.ChooseRegionContract.VariantLabelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the inflated layout is returned unattached, and root is only used
     * for layout parameters.
     */
    @NonNull
    public static ActivityChooseRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.activity_choose_region, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseRegionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseRegionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.activity_choose_region, null, false, component);
    }
    @NonNull
    public static ActivityChooseRegionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseRegionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_choose_region.
        return (ActivityChooseRegionBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.activity_choose_region);
    }
}
