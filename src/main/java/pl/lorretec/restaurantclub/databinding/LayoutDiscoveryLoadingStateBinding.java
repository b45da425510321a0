/*
 * Wraps the discovery loading-state layout, whose only referenced view is its LinearLayout root;
 * inflate inflates detached, optionally adds the root to the parent, and then calls bind.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorretec.restaurantclub.R;

public final class LayoutDiscoveryLoadingStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutDiscoveryLoadingStateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscoveryLoadingStateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscoveryLoadingStateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_discovery_loading_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscoveryLoadingStateBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name on null; any non-null view that is not a LinearLayout
        // fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutDiscoveryLoadingStateBinding((LinearLayout) rootView);
    }
}
