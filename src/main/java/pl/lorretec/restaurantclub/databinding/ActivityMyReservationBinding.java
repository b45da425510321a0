/*
 * Wraps the reservation activity's root FrameLayout, which also serves as the fragment container;
 * inflate loads the layout and bind wraps it without any child lookup.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorretec.restaurantclub.R;

public final class ActivityMyReservationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final FrameLayout rootView;

    private ActivityMyReservationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyReservationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done with addView after inflating, so bind receives the layout root in both
        // cases.
        View root = inflater.inflate(R.layout.activity_my_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyReservationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the container: both fields refer to the same FrameLayout object, and
        // a root of any other type fails this cast.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityMyReservationBinding((FrameLayout) rootView, fragmentContainer);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
