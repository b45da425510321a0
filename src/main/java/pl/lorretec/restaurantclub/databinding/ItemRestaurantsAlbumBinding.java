package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.lorretec.restaurantclub.R;

/**
 * This class implements {@link ViewBinding}
 * for rootView {@link RecyclerView};
 * <p>
 */
@SuppressWarnings("ALL")
public final class ItemRestaurantsAlbumBinding implements ViewBinding {
    /**
     * View binding for item_restaurants_album. The layout's root is itself the RecyclerView, so no
     * child views are exposed.
     */
    @NonNull
    private final RecyclerView rootView;

    private ItemRestaurantsAlbumBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ItemRestaurantsAlbumBinding}
     *
     * @param inflater see {@link LayoutInflater}
     * @return An instance of {@link ItemRestaurantsAlbumBinding}
     */
    @NonNull
    public static ItemRestaurantsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ItemRestaurantsAlbumBinding}
     *
     * @param inflater see {@link LayoutInflater}
     * @param group parent view used for the layout parameters
     * @param attachToParent if true the inflated view will be attached to the parent view
     * @return An instance of {@link ItemRestaurantsAlbumBinding}
     */
    @NonNull
    public static ItemRestaurantsAlbumBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // The view is inflated unattached and added by hand. Layout params still come from group,
        // while bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_restaurants_album, group, false);
        if (attachToParent) {
            // If attachToParent is true, group must be non-null or this call throws
            // NullPointerException.
            group.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link ItemRestaurantsAlbumBinding}
     *
     * @param root rootView of the inflated layout
     * @return An instance of {@link ItemRestaurantsAlbumBinding}
     */
    @NonNull
    public static ItemRestaurantsAlbumBinding bind(@NonNull View root) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the message
        // "rootView".
        if (root == null) {
            throw new NullPointerException("rootView");

        }
        // Throws ClassCastException if the root is not a RecyclerView.
        return new ItemRestaurantsAlbumBinding((RecyclerView) root);
    }
}
