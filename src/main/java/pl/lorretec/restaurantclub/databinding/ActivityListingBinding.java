package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;

import pl.lorretec.restaurantclub.R;

/**
 * A view binding class for the layout activity_listing.xml.
 */
@SuppressWarnings("unused")
public final class ActivityListingBinding implements androidx.viewbinding.ViewBinding {

    /**
     * View binding for activity_listing. It holds only the root view, because no child views are
     * exposed.
     */
    private final android.view.View rootView;

    private ActivityListingBinding(@androidx.annotation.NonNull android.view.View rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of ActivityListingBinding bound to the inflated View.
     */
    @androidx.annotation.NonNull
    public static ActivityListingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and its layout params are not resolved against a
        // parent.
        return ActivityListingBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent that the root View of the inflated layout is attached to.
     * @param attachToParent  Whether the inflated layout's root View should be attached to
     *     the parent (optional).
     * @return A new instance of ActivityListingBinding bound to the inflated View.
     */
    @androidx.annotation.NonNull
    public static ActivityListingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached and added by hand. attachToParent true with a null parent throws
        // NullPointerException at addView.
        android.view.View root = inflater.inflate(R.layout.activity_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityListingBinding.bind(root);
    }

    /**
     * Binds the given root View to a new instance of this layout.
     *
     * @param rootView The root View of the inflated layout.
     * @return A new instance of ActivityListingBinding bound to the View.
     */
    @androidx.annotation.NonNull
    public static ActivityListingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Checked explicitly because Java callers can still pass null despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityListingBinding(rootView);
    }
}
