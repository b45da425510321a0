/*
 * View binding for a layout whose root is a FrameLayout and which exposes no other views. bind
 * wraps an existing root, and inflate builds one first and then delegates to bind.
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

public final class LayoutChoosePaymentBlikBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutChoosePaymentBlikBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePaymentBlikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePaymentBlikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment under the attachToParent check below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_payment_blik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePaymentBlikBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new LayoutChoosePaymentBlikBinding((FrameLayout) rootView);
  }
}
