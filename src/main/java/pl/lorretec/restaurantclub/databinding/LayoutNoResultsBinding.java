package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lorretec.restaurantclub.R;

/**
 * A view binding class for the layout 'layout_no_results.xml'.
 */
public final class LayoutNoResultsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutNoResultsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout from XML resource 'res/layout/layout_no_results.xml'
   * and binds each view found.
   */
  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout from XML resource 'res/layout/layout_no_results.xml'
   * and binds each view found.
   */
  @NonNull
  public static LayoutNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned root is the inflated TextView and not
    // the parent. The view is attached by hand below instead.
    View root = inflater.inflate(R.layout.layout_no_results, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds each view found matching the according view id from the given layout view.
   */
  @NonNull
  public static LayoutNoResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView. Any other view type throws ClassCastException.
    return new LayoutNoResultsBinding((TextView) rootView);
  }
}
