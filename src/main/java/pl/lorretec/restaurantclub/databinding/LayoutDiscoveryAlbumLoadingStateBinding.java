/*
 * Holds references to the seven placeholder views of the album loading-state layout, whose root is
 * a RelativeLayout. inflate builds the layout and passes it to bind. bind looks up each view by id
 * in a fixed order and creates the holder only if all seven are found. The first missing id stops
 * the lookup and is reported by resource name in a NullPointerException.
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

public final class LayoutDiscoveryAlbumLoadingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View discoveryAlbumLoadingView1;

  @NonNull
  public final View discoveryAlbumLoadingView2;

  @NonNull
  public final View discoveryAlbumLoadingView3;

  @NonNull
  public final View discoveryAlbumLoadingView4;

  @NonNull
  public final View discoveryAlbumLoadingView5;

  @NonNull
  public final View discoveryAlbumLoadingView6;

  @NonNull
  public final View discoveryAlbumLoadingView7;

  /**
   * Private, so every instance comes from bind, which passes only views it has found.
   */
  private LayoutDiscoveryAlbumLoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull View discoveryAlbumLoadingView1, @NonNull View discoveryAlbumLoadingView2,
      @NonNull View discoveryAlbumLoadingView3, @NonNull View discoveryAlbumLoadingView4,
      @NonNull View discoveryAlbumLoadingView5, @NonNull View discoveryAlbumLoadingView6,
      @NonNull View discoveryAlbumLoadingView7) {
    this.rootView = rootView;
    this.discoveryAlbumLoadingView1 = discoveryAlbumLoadingView1;
    this.discoveryAlbumLoadingView2 = discoveryAlbumLoadingView2;
    this.discoveryAlbumLoadingView3 = discoveryAlbumLoadingView3;
    this.discoveryAlbumLoadingView4 = discoveryAlbumLoadingView4;
    this.discoveryAlbumLoadingView5 = discoveryAlbumLoadingView5;
    this.discoveryAlbumLoadingView6 = discoveryAlbumLoadingView6;
    this.discoveryAlbumLoadingView7 = discoveryAlbumLoadingView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryAlbumLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryAlbumLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand. The
    // parent is used for layout parameters and must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_discovery_album_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryAlbumLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.discoveryAlbumLoadingView1;
      View discoveryAlbumLoadingView1 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView1 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView2;
      View discoveryAlbumLoadingView2 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView2 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView3;
      View discoveryAlbumLoadingView3 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView3 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView4;
      View discoveryAlbumLoadingView4 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView4 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView5;
      View discoveryAlbumLoadingView5 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView5 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView6;
      View discoveryAlbumLoadingView6 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView6 == null) {
        break missingId;
      }

      id = R.id.discoveryAlbumLoadingView7;
      View discoveryAlbumLoadingView7 = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAlbumLoadingView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutDiscoveryAlbumLoadingStateBinding((RelativeLayout) rootView,
          discoveryAlbumLoadingView1, discoveryAlbumLoadingView2, discoveryAlbumLoadingView3,
          discoveryAlbumLoadingView4, discoveryAlbumLoadingView5, discoveryAlbumLoadingView6,
          discoveryAlbumLoadingView7);
    }
    // Reached only through a break. For example, if view 3 is missing, views 4 to 7 are never
    // looked up and view 3's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
