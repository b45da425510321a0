/*
 * Holds the placeholder views of the reservation summary card that is shown while data loads.
 * inflate loads the layout, and bind looks up five child views by id and wraps them in a holder
 * whose root is the card. bind throws a NullPointerException that names the first id it cannot
 * find, so a layout missing one of these views fails at bind time, not later.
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

import com.google.android.material.card.MaterialCardView;

import pl.lorretec.restaurantclub.R;

public final class LayoutReservationSummaryInfoLoadingStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout reservationSummaryMenusInfo;

  @NonNull
  public final LinearLayout reservationSummaryName;

  @NonNull
  public final View reservationSummarySlotInfo;

  /**
   * Only bind creates instances, and only after it has found all five views.
   */
  private LayoutReservationSummaryInfoLoadingStateBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout reservationSummaryMenusInfo,
      @NonNull LinearLayout reservationSummaryName, @NonNull View reservationSummarySlotInfo) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.reservationSummaryMenusInfo = reservationSummaryMenusInfo;
    this.reservationSummaryName = reservationSummaryName;
    this.reservationSummarySlotInfo = reservationSummarySlotInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationSummaryInfoLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationSummaryInfoLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always gets the
    // inflated card rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reservation_summary_info_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationSummaryInfoLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view with id still set to that view's id, which
    // the error message then uses. Views are checked in field order.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.reservationSummaryMenusInfo;
      LinearLayout reservationSummaryMenusInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryMenusInfo == null) {
        break missingId;
      }

      id = R.id.reservationSummaryName;
      LinearLayout reservationSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryName == null) {
        break missingId;
      }

      id = R.id.reservationSummarySlotInfo;
      View reservationSummarySlotInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummarySlotInfo == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast throws if rootView is not a
      // MaterialCardView.
      return new LayoutReservationSummaryInfoLoadingStateBinding((MaterialCardView) rootView,
          divider1, divider2, reservationSummaryMenusInfo, reservationSummaryName,
          reservationSummarySlotInfo);
    }
    // Turns the missing numeric id into its resource name so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
