/*
 * Declares the binding for a reservation summary expense row, with four TextViews as final fields
 * and one ExpenseItem variable held in mItem. The static inflate and bind methods pass
 * R.layout.item_summary_expense to ViewDataBinding. The subclass implements setItem, and getItem
 * reads the value back through mItem.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.ExpenseItem;

public abstract class ItemSummaryExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryExpensesIcon;

  @NonNull
  public final TextView summaryExpensesPrice;

  @NonNull
  public final TextView summaryExpensesSummaryPrice;

  @NonNull
  public final TextView summaryExpensesTitle;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected ExpenseItem mItem;

  /**
   * View arguments follow alphabetical field order and are stored as given.
   */
  protected ItemSummaryExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summaryExpensesIcon, TextView summaryExpensesPrice,
      TextView summaryExpensesSummaryPrice, TextView summaryExpensesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryExpensesIcon = summaryExpensesIcon;
    this.summaryExpensesPrice = summaryExpensesPrice;
    this.summaryExpensesSummaryPrice = summaryExpensesSummaryPrice;
    this.summaryExpensesTitle = summaryExpensesTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ExpenseItem item);

  @Nullable
  public ExpenseItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSummaryExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_summary_expense under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSummaryExpenseBinding>inflateInternal(inflater, R.layout.item_summary_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemSummaryExpenseBinding>inflateInternal(inflater, R.layout.item_summary_expense, null, false, component);
  }

  @NonNull
  public static ItemSummaryExpenseBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the binding found is of this type.
    return (ItemSummaryExpenseBinding)bind(component, view, R.layout.item_summary_expense);
  }
}
