/*
 * Holds view references for a placeholder listing carousel layout: a ConstraintLayout parent and
 * five fields typed only as View. It declares no bindable variables, so the binding carries only
 * these references. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the placeholder_listing_carousel layout, using the default
 * component when none is given.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlaceholderListingCarouselBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as plain View, so a caller needing a more specific API must cast, and the cast fails
     * if the layout holds another kind of view.
     */
    @NonNull
    public final View itemListingImagesPager;
    @NonNull
    public final View itemListingOverLine;
    @NonNull
    public final View itemListingOverLine2;
    /**
     * The only field with a concrete layout type, so callers can use ConstraintLayout methods on
     * it directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemListingParent;
    @NonNull
    public final View itemListingSubtitle;
    @NonNull
    public final View itemListingTitle;

    /**
     * The subclass passes each view from its mapped bindings array; _localFieldCount is the number
     * of observable slots it watches.
     */
    protected PlaceholderListingCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View itemListingImagesPager, View itemListingOverLine, View itemListingOverLine2,
        androidx.constraintlayout.widget.ConstraintLayout itemListingParent,
        View itemListingSubtitle, View itemListingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemListingImagesPager = itemListingImagesPager;
        this.itemListingOverLine = itemListingOverLine;
        this.itemListingOverLine2 = itemListingOverLine2;
        this.itemListingParent = itemListingParent;
        this.itemListingSubtitle = itemListingSubtitle;
        this.itemListingTitle = itemListingTitle;
    }

    /**
     * Supplies the default component, then delegates to the four-argument overload.
     */
    @NonNull
    public static PlaceholderListingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceholderListingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return (PlaceholderListingCarouselBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.placeholder_listing_carousel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceholderListingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceholderListingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so no parent layout parameters apply and nothing is attached.
        return (PlaceholderListingCarouselBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.lorretec.restaurantclub.R.layout.placeholder_listing_carousel, null, false, bindingComponent);
    }
    @NonNull
    public static PlaceholderListingCarouselBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceholderListingCarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlaceholderListingCarouselBinding)bind(bindingComponent, view, pl.lorretec.restaurantclub.R.layout.placeholder_listing_carousel);
    }
}
