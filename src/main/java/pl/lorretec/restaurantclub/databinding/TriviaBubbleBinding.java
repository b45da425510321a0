/*
 * Finds the two TextViews of the trivia_bubble layout by ID under a LinearLayout root and keeps
 * them with that root. inflate builds the view first and hands it to bind, which throws when
 * either child is absent.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorretec.restaurantclub.R;

public final class TriviaBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView triviaContent;

  @NonNull
  public final TextView triviaHeader;

  private TriviaBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView triviaContent,
      @NonNull TextView triviaHeader) {
    this.rootView = rootView;
    this.triviaContent = triviaContent;
    this.triviaHeader = triviaHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the bubble's own root. Attaching is done next by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trivia_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.triviaContent;
      TextView triviaContent = ViewBindings.findChildViewById(rootView, id);
      if (triviaContent == null) {
        break missingId;
      }

      id = R.id.triviaHeader;
      TextView triviaHeader = ViewBindings.findChildViewById(rootView, id);
      if (triviaHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TriviaBubbleBinding((LinearLayout) rootView, triviaContent, triviaHeader);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
