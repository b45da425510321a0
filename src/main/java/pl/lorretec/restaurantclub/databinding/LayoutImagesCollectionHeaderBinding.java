/*
 * Abstract binding for a header made of a ViewPager2 of images, a PageIndicator and a shadow view;
 * it holds an ImagesCollectionViewModel for a subclass to bind. The constructor only stores the
 * three views. All inflate and bind overloads resolve against
 * R.layout.layout_images_collection_header, using DataBindingUtil.getDefaultComponent() where no
 * component is passed. This type does no pager adapter or indicator wiring: it only exposes the
 * views and the view-model slot.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brataro.utils.indicator.PageIndicator;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel;

/**
 * Base type for the paged image header with its page indicator.
 */
public abstract class LayoutImagesCollectionHeaderBinding extends ViewDataBinding {

    /**
     * imageShadow is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View imageShadow;
    @NonNull
    public final ViewPager2 imagesPager;
    @NonNull
    public final PageIndicator pageIndicator;
    /**
     * getViewModel returns this field unchanged; it is null until a subclass stores one.
     */
    @Bindable
    protected ImagesCollectionViewModel mViewModel;

    /**
     * The views are taken in the order shadow, pager, indicator and stored as given.
     */
    protected LayoutImagesCollectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View imageShadow, ViewPager2 imagesPager, PageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageShadow = imageShadow;
        this.imagesPager = imagesPager;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setViewModel(@Nullable ImagesCollectionViewModel viewModel);

    @Nullable
    public ImagesCollectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutImagesCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImagesCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root.
        return ViewDataBinding.<LayoutImagesCollectionHeaderBinding>inflateInternal(inflater, R.layout.layout_images_collection_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImagesCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImagesCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutImagesCollectionHeaderBinding>inflateInternal(inflater, R.layout.layout_images_collection_header, null, false, component);
    }

    @NonNull
    public static LayoutImagesCollectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutImagesCollectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (LayoutImagesCollectionHeaderBinding)bind(component, view, R.layout.layout_images_collection_header);
    }
}
