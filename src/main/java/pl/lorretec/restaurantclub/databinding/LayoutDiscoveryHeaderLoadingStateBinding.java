/*
 * Holds the views of the header loading-state layout, a ConstraintLayout root with four required
 * children found by id. inflate always inflates detached and then adds the root to the parent
 * itself when asked. Both paths end in bind, which resolves each child and fails if any is absent.
 * No state is kept beyond the final view references.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorretec.restaurantclub.R;

public final class LayoutDiscoveryHeaderLoadingStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View discoveryHeaderLoadingStateView2;

    @NonNull
    public final View discoveryHeaderLoadingStateView3;

    @NonNull
    public final View discoveryHeaderLoadingStateView4;

    @NonNull
    public final View discoveryHeaderLoadingView;

    private LayoutDiscoveryHeaderLoadingStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull View discoveryHeaderLoadingStateView2,
            @NonNull View discoveryHeaderLoadingStateView3,
            @NonNull View discoveryHeaderLoadingStateView4,
            @NonNull View discoveryHeaderLoadingView) {
        this.rootView = rootView;
        this.discoveryHeaderLoadingStateView2 = discoveryHeaderLoadingStateView2;
        this.discoveryHeaderLoadingStateView3 = discoveryHeaderLoadingStateView3;
        this.discoveryHeaderLoadingStateView4 = discoveryHeaderLoadingStateView4;
        this.discoveryHeaderLoadingView = discoveryHeaderLoadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscoveryHeaderLoadingStateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscoveryHeaderLoadingStateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attachToParent true with a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_discovery_header_loading_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiscoveryHeaderLoadingStateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so on a break id still holds the first id that
        // was not found; for example, if views 2 and 3 exist but view 4 does not, the error names
        // discoveryHeaderLoadingStateView4 and the last lookup is never tried.
        missingId: {
            id = R.id.discoveryHeaderLoadingStateView2;
            View discoveryHeaderLoadingStateView2 = ViewBindings.findChildViewById(rootView, id);
            if (discoveryHeaderLoadingStateView2 == null) {
                break missingId;
            }

            id = R.id.discoveryHeaderLoadingStateView3;
            View discoveryHeaderLoadingStateView3 = ViewBindings.findChildViewById(rootView, id);
            if (discoveryHeaderLoadingStateView3 == null) {
                break missingId;
            }

            id = R.id.discoveryHeaderLoadingStateView4;
            View discoveryHeaderLoadingStateView4 = ViewBindings.findChildViewById(rootView, id);
            if (discoveryHeaderLoadingStateView4 == null) {
                break missingId;
            }

            id = R.id.discoveryHeaderLoadingView;
            View discoveryHeaderLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryHeaderLoadingView == null) {
                break missingId;
            }

            // The root is cast unchecked, so binding a view whose root is not a ConstraintLayout
            // throws ClassCastException.
            return new LayoutDiscoveryHeaderLoadingStateBinding((ConstraintLayout) rootView,
                    discoveryHeaderLoadingStateView2, discoveryHeaderLoadingStateView3,
                    discoveryHeaderLoadingStateView4, discoveryHeaderLoadingView);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
