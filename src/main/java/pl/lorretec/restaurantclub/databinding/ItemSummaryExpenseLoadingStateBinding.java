/*
 * Wraps the loading-state expense row without any data variables. inflate builds the view tree
 * from the layout resource, and bind looks up the icon, price and title children by id. bind
 * returns a holder with final references to them, or throws if any child is absent.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lorretec.restaurantclub.R;

public final class ItemSummaryExpenseLoadingStateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon is held as a plain View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View summaryExpensesIcon;

  @NonNull
  public final TextView summaryExpensesPrice;

  @NonNull
  public final TextView summaryExpensesTitle;

  private ItemSummaryExpenseLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View summaryExpensesIcon, @NonNull TextView summaryExpensesPrice,
      @NonNull TextView summaryExpensesTitle) {
    this.rootView = rootView;
    this.summaryExpensesIcon = summaryExpensesIcon;
    this.summaryExpensesPrice = summaryExpensesPrice;
    this.summaryExpensesTitle = summaryExpensesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryExpenseLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the view comes back detached and no parent layout
    // parameters are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryExpenseLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that the inflated root, not the
    // parent, reaches bind. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_summary_expense_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryExpenseLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when the labelled block is left early, it holds the
      // first child that was not found.
      id = R.id.summaryExpensesIcon;
      View summaryExpensesIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpensesIcon == null) {
        break missingId;
      }

      id = R.id.summaryExpensesPrice;
      TextView summaryExpensesPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpensesPrice == null) {
        break missingId;
      }

      id = R.id.summaryExpensesTitle;
      TextView summaryExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpensesTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even after all three children were found.
      return new ItemSummaryExpenseLoadingStateBinding((ConstraintLayout) rootView,
          summaryExpensesIcon, summaryExpensesPrice, summaryExpensesTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
