/*
 * Declares the three views of the additional information card and the AdditionalInfoViewModel they
 * show, plus the ways to create the binding from R.layout.layout_additional_info. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component;
 * setViewModel is left abstract and the stored model is read back through getViewModel.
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
import pl.lorretec.restaurantclub.reservation.summary.review.AdditionalInfoViewModel;

/**
 * Base type for the additional information card of the reservation summary.
 */
public abstract class LayoutAdditionalInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView additionalInfoDescription;
    @NonNull
    public final ImageView additionalInfoImage;
    @NonNull
    public final TextView additionalInfoTitle;
    /**
     * Holds the model last passed to setViewModel; getViewModel returns it as is, and it is null
     * until one is set.
     */
    @Bindable
    protected AdditionalInfoViewModel mViewModel;

    /**
     * The views arrive already located in the layout, so each field is final and assigned once
     * here.
     */
    protected LayoutAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalInfoDescription, ImageView additionalInfoImage, TextView additionalInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoDescription = additionalInfoDescription;
        this.additionalInfoImage = additionalInfoImage;
        this.additionalInfoTitle = additionalInfoTitle;
    }

    /**
     * Declared on the base type so callers can set the model without knowing the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable AdditionalInfoViewModel viewModel);

    @Nullable
    public AdditionalInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdditionalInfoBinding>inflateInternal(inflater, R.layout.layout_additional_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<LayoutAdditionalInfoBinding>inflateInternal(inflater, R.layout.layout_additional_info, null, false, component);
    }

    @NonNull
    public static LayoutAdditionalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast presumes the view came from
        // layout_additional_info.
        return (LayoutAdditionalInfoBinding)bind(component, view, R.layout.layout_additional_info);
    }
}
