/*
 * Holds the views of the festivals loading-state layout: a plain placeholder view and an included
 * carousel placeholder wrapped in its own nested binding. inflate builds the layout under an
 * optional parent and hands it to bind. bind finds both views by id, wraps the second with
 * PlaceholderListingCarouselBinding.bind and returns the holder. A missing id ends the lookup and
 * is reported by resource name in a NullPointerException.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorretec.restaurantclub.R;

public final class LayoutDiscoveryFestivalsLoadingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View festivalsLoadingStateView1;

  /**
   * A nested binding rather than a View, so the included layout's own views are reachable through
   * it.
   */
  @NonNull
  public final PlaceholderListingCarouselBinding festivalsLoadingStateView2;

  private LayoutDiscoveryFestivalsLoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull View festivalsLoadingStateView1,
      @NonNull PlaceholderListingCarouselBinding festivalsLoadingStateView2) {
    this.rootView = rootView;
    this.festivalsLoadingStateView1 = festivalsLoadingStateView1;
    this.festivalsLoadingStateView2 = festivalsLoadingStateView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryFestivalsLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryFestivalsLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand. The parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_discovery_festivals_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryFestivalsLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the error path with id still holding
    // the id that failed.
    missingId: {
      id = R.id.festivalsLoadingStateView1;
      View festivalsLoadingStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (festivalsLoadingStateView1 == null) {
        break missingId;
      }

      id = R.id.festivalsLoadingStateView2;
      View festivalsLoadingStateView2 = ViewBindings.findChildViewById(rootView, id);
      if (festivalsLoadingStateView2 == null) {
        break missingId;
      }
      // Wraps the found view in its own binding only after both ids have been found.
      PlaceholderListingCarouselBinding binding_festivalsLoadingStateView2 = PlaceholderListingCarouselBinding.bind(festivalsLoadingStateView2);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutDiscoveryFestivalsLoadingStateBinding((RelativeLayout) rootView,
          festivalsLoadingStateView1, binding_festivalsLoadingStateView2);
    }
    // Reached only through a break. If the first view is missing, the second is never looked up
    // and the first one's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
