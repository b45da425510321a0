/*
 * Abstract binding for a block of one image and two text views: it exposes them as public final
 * fields and holds an ImageTitleSubtitleViewModel for a subclass to bind. The constructor only
 * stores the views handed to it. All static inflate and bind overloads resolve against
 * R.layout.layout_image_title_subtitle, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel;

/**
 * Base type for the image, title and subtitle block of the confirmation and cancel screens.
 */
public abstract class LayoutImageTitleSubtitleBinding extends ViewDataBinding {

    /**
     * The three views are final and set once by the constructor, so callers can reach them
     * directly without going through the view model.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * getViewModel returns this field as stored, which is null before the first set.
     */
    @Bindable
    protected ImageTitleSubtitleViewModel mViewModel;

    /**
     * The parameter order is image, subtitle, title. A subclass must pass the views in that order,
     * whatever their slots in its bindings array.
     */
    protected LayoutImageTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ImageTitleSubtitleViewModel viewModel);

    @Nullable
    public ImageTitleSubtitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutImageTitleSubtitleBinding>inflateInternal(inflater, R.layout.layout_image_title_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImageTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view detached.
        return ViewDataBinding.<LayoutImageTitleSubtitleBinding>inflateInternal(inflater, R.layout.layout_image_title_subtitle, null, false, component);
    }

    @NonNull
    public static LayoutImageTitleSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImageTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (LayoutImageTitleSubtitleBinding)bind(component, view, R.layout.layout_image_title_subtitle);
    }
}
