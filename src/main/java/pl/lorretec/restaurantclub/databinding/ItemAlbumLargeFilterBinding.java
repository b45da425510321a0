/*
 * Declares the binding type for the item_album_large_filter layout: it holds the title TextView
 * and two bindable values, a Label and an Image, whose setters a subclass implements to push them
 * into that view, plus static inflate and bind factories that return a bound instance.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brataro.utils.label.Label;

import pl.lorretec.restaurantclub.utils.image.Image;

public abstract class ItemAlbumLargeFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView itemAlbumFilterTitle;
    // variables
    @Bindable
    protected Label mLabel;
    /**
     * Both fields are set only by the subclass setters; the getters return whatever was set last,
     * which may be null.
     */
    @Bindable
    protected Image mIcon;

    /**
     * localFieldCount is the number of observed values the subclass registers; the title TextView
     * is the only view passed in.
     */
    protected ItemAlbumLargeFilterBinding(
        @Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull android.widget.TextView itemAlbumFilterTitle
    ) {
        super(bindingComponent, root, localFieldCount);

        this.itemAlbumFilterTitle = itemAlbumFilterTitle;
    }
    public abstract void setLabel(@Nullable com.brataro.utils.label.Label label);
    @Nullable
    public com.brataro.utils.label.Label getLabel() {
        return mLabel;
    }
    public abstract void setIcon(@Nullable pl.lorretec.restaurantclub.utils.image.Image icon);
    @Nullable
    public pl.lorretec.restaurantclub.utils.image.Image getIcon() {
        return mIcon;
    }


    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemAlbumLargeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlbumLargeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAlbumLargeFilterBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.item_album_large_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAlbumLargeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    @Deprecated
    public static ItemAlbumLargeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAlbumLargeFilterBinding>inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.item_album_large_filter, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the result is cast, so the view must come from
     * item_album_large_filter.
     */
    public static ItemAlbumLargeFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumLargeFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAlbumLargeFilterBinding)bind(component, view, pl.lorretec.restaurantclub.R.layout.item_album_large_filter);
    }
}
