/*
 * View binding for a layout rooted at a FrameLayout with no other referenced views. getRoot hands
 * back that FrameLayout, and each inflate path ends in bind.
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

public final class LayoutChoosePaymentVisaMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutChoosePaymentVisaMobileBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePaymentVisaMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePaymentVisaMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, and addView below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_payment_visa_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePaymentVisaMobileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LayoutChoosePaymentVisaMobileBinding((FrameLayout) rootView);
  }
}
