/*
 * Turns the stream of valid reservation expenses into rows for the summary's expense list and a
 * flag for the add-discount option. Each valid input is split into spendings and discounts by the
 * sign of the total price. replay(1).refCount() shares that split between both outputs while
 * either is observed, and a late subscriber receives the latest split. Spending rows show quantity
 * and unit price; discount rows show a percent sign, no unit price, and a colored total.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.Expense
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.label.ColorByRegexLabel

internal class ReservationSummaryExpensesViewModel(expensesInput: ReactiveInput<ReservationExpenses>) : ReservationSummaryContract.ExpensesViewModel {

    private val spendingsAndDiscounts = expensesInput.validInput
            .map { it.toExpensesData() }
            .replay(1).refCount()

    override val expenseItemsData: LiveData<List<ReservationSummaryContract.ExpenseItem>> = spendingsAndDiscounts
            .map { it.toExpenseItems() }
            .toLiveData()

    // The "add discount" option is shown only while no discount has been applied
    override val isAddDiscountVisible: LiveData<Boolean> = spendingsAndDiscounts
            .map { it.isDiscountEmpty }
            .toLiveData()

    data class SpendingsAndDiscounts(val spendings: List<Expense>, val discounts: List<Expense>)

    /**
     * partition puts the matches (discounts) in first and the rest in second, so the pair is
     * swapped to fit the constructor; totals 20 and -5 give spendings [20] and discounts [-5], and
     * a zero total counts as a spending.
     */
    private fun ReservationExpenses.toExpensesData(): SpendingsAndDiscounts {
        return expenses
                .partition { checkExpenseIsDiscount(it) }
                .run { SpendingsAndDiscounts(second, first) }
    }


    // Discounts are expenses with a negative total price
    private fun checkExpenseIsDiscount(expense: Expense): Boolean = expense.totalPrice < 0


    private fun SpendingsAndDiscounts.toExpenseItems(): List<ReservationSummaryContract.ExpenseItem> {
        val spendingsAsItems = spendings.map { it.mapAsSpending() }
        val discountsAsItems = discounts.map { it.mapAsDiscount() }

        // Spendings always come before discounts, and each group keeps its order from the input.
        return spendingsAsItems + discountsAsItems
    }

    private fun Expense.mapAsSpending(): ReservationSummaryContract.ExpenseItem {
        return ReservationSummaryContract.ExpenseItem(
                Label.ofText(title),
                Label.ofText("${quantity}x"),
                Label.ofRes(R.string.reservation_summary_price, unitPrice),
                Label.ofRes(R.string.reservation_summary_price, totalPrice)
        )
    }

    /**
     * The unit-price slot is null for discounts, and the pattern (.*) matches the whole formatted
     * total.
     */
    private fun Expense.mapAsDiscount(): ReservationSummaryContract.ExpenseItem {
        return ReservationSummaryContract.ExpenseItem(
                Label.ofText(title),
                Label.ofText("%"),
                null,
                ColorByRegexLabel(
                        label = Label.ofRes(
                                R.string.reservation_summary_price,
                                totalPrice
                        ),
                        color = R.color.springGreen,
                        patternString = "(.*)"
                )
        )
    }

    /**
     * True when no expense in the input has a negative total.
     */
    private val SpendingsAndDiscounts.isDiscountEmpty
        get() = discounts.isEmpty()
}
