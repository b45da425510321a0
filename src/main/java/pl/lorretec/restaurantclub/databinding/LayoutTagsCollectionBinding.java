/*
 * View binding for the tags collection layout, a LinearLayout holding a RecyclerView and a title
 * TextView. Both inflate overloads inflate R.layout.layout_tags_collection and pass the root to
 * bind. bind looks up each required child by id and builds the holder, or throws with the name of
 * the first id it cannot find.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorretec.restaurantclub.R;

public final class LayoutTagsCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filtersCollectionRecyclerView;

  @NonNull
  public final TextView filtersCollectionTitle;

  private LayoutTagsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filtersCollectionRecyclerView,
      @NonNull TextView filtersCollectionTitle) {
    this.rootView = rootView;
    this.filtersCollectionRecyclerView = filtersCollectionRecyclerView;
    this.filtersCollectionTitle = filtersCollectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies layout params, then adds the view by
    // hand when asked; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_tags_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.filtersCollectionRecyclerView;
      RecyclerView filtersCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersCollectionTitle;
      TextView filtersCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersCollectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutTagsCollectionBinding((LinearLayout) rootView,
          filtersCollectionRecyclerView, filtersCollectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
