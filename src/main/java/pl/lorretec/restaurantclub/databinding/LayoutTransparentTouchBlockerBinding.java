/*
 * View binding for a layout whose only exposed view is its FrameLayout root; inflate delegates to
 * bind, which checks the root and wraps it.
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

public final class LayoutTransparentTouchBlockerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTransparentTouchBlockerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentTouchBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentTouchBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked; attachToParent true with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_transparent_touch_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentTouchBlockerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of being stored; a root that is not
    // a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTransparentTouchBlockerBinding((FrameLayout) rootView);
  }
}
