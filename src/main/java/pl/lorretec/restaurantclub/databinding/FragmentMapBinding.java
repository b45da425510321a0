/*
 * Builds the map screen's view tree and looks up four required child views by id: two floating
 * action buttons, a carousel recycler and a progress button. It hands them, with the
 * ConstraintLayout root, to a constructor that keeps them in final fields. If the layout lacks any
 * of them, bind throws instead of returning a partial binding.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.ui.button.CircularProgressButton;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton closeMapButton;

  @NonNull
  public final RecyclerView mapCarouselRecycler;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final CircularProgressButton searchInThisAreaButton;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeMapButton, @NonNull RecyclerView mapCarouselRecycler,
      @NonNull FloatingActionButton myLocationButton,
      @NonNull CircularProgressButton searchInThisAreaButton) {
    this.rootView = rootView;
    this.closeMapButton = closeMapButton;
    this.mapCarouselRecycler = mapCarouselRecycler;
    this.myLocationButton = myLocationButton;
    this.searchInThisAreaButton = searchInThisAreaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards only when asked. So parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first. Breaking out of this block at the first missing view
    // therefore leaves that view's id for the error message, and no later lookups run.
    missingId: {
      id = R.id.closeMapButton;
      FloatingActionButton closeMapButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.mapCarouselRecycler;
      RecyclerView mapCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.searchInThisAreaButton;
      CircularProgressButton searchInThisAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchInThisAreaButton == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, closeMapButton, mapCarouselRecycler,
          myLocationButton, searchInThisAreaButton);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
