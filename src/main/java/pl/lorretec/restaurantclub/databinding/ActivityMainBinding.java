/*
 * Looks up the bottom navigation bar and the ViewPager2 container in the main activity layout and
 * keeps them, with the root LinearLayout, as plain view references. inflate builds the tree and
 * hands it to bind, which throws when a required child is absent.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.lorretec.restaurantclub.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final BottomNavigationView bottomNavBar;
    @NonNull
    public final ViewPager2 navigationContainer;
    @NonNull
    private final LinearLayout rootView;

    private ActivityMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNavBar,
            @NonNull ViewPager2 navigationContainer
    ) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.navigationContainer = navigationContainer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always gets the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so when a lookup fails and control leaves the
        // block, the exception names that missing view.
        missingId:
        {
            id = R.id.bottomNavBar;
            BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavBar != null) {
                id = R.id.navigationContainer;
                ViewPager2 navigationContainer = ViewBindings.findChildViewById(rootView, id);
                // A null navigationContainer falls through to the end of the block and reaches the
                // same exception as the break below.
                if (navigationContainer != null) {
                    // The root must be a LinearLayout, otherwise this cast throws.
                    return new ActivityMainBinding((LinearLayout) rootView, bottomNavBar, navigationContainer);
                }
            } else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
