/*
 * Holds direct references to the views of the layout_reservation_summary_expenses_loading_state
 * card, a MaterialCardView with two dividers, a title, a total price text and two nested item
 * rows. inflate builds the view tree and hands its root to bind, which finds each required view by
 * id in a fixed order and wraps both item views in their own bindings. The first id not found ends
 * the search with a NullPointerException naming that resource, so removing or renaming one of
 * these ids in the layout fails as soon as a binding is created.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.lorretec.restaurantclub.R;

public final class LayoutReservationSummaryExpensesLoadingStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Bindings for the two nested item rows, built from the views found under ids item1 and item2.
   */
  @NonNull
  public final ItemSummaryExpenseLoadingStateBinding item1;

  @NonNull
  public final ItemSummaryExpenseLoadingStateBinding item2;

  /**
   * Typed as a plain View, so any view type may carry this id.
   */
  @NonNull
  public final View reservationSummaryExpensesTitle;

  @NonNull
  public final TextView reservationSummaryTotalPrice;

  private LayoutReservationSummaryExpensesLoadingStateBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ItemSummaryExpenseLoadingStateBinding item1,
      @NonNull ItemSummaryExpenseLoadingStateBinding item2,
      @NonNull View reservationSummaryExpensesTitle,
      @NonNull TextView reservationSummaryTotalPrice) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.item1 = item1;
    this.item2 = item2;
    this.reservationSummaryExpensesTitle = reservationSummaryExpensesTitle;
    this.reservationSummaryTotalPrice = reservationSummaryTotalPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationSummaryExpensesLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationSummaryExpensesLoadingStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reservation_summary_expenses_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationSummaryExpensesLoadingStateBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks to the error below; reaching the return means every required view
    // was found.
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

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemSummaryExpenseLoadingStateBinding binding_item1 = ItemSummaryExpenseLoadingStateBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemSummaryExpenseLoadingStateBinding binding_item2 = ItemSummaryExpenseLoadingStateBinding.bind(item2);

      id = R.id.reservationSummaryExpensesTitle;
      View reservationSummaryExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryExpensesTitle == null) {
        break missingId;
      }

      id = R.id.reservationSummaryTotalPrice;
      // findChildViewById is generic, so assigning to TextView casts the result; a different view
      // type under this id throws ClassCastException.
      TextView reservationSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryTotalPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a MaterialCardView.
      return new LayoutReservationSummaryExpensesLoadingStateBinding((MaterialCardView) rootView,
          divider1, divider2, binding_item1, binding_item2, reservationSummaryExpensesTitle,
          reservationSummaryTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
