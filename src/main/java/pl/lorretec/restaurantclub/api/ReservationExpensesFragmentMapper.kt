/*
 * Maps an expenses fragment to a ReservationExpenses that carries the totals, an ordered list of
 * expense lines and the discount code. Both public mappings build the same line order: ticket,
 * prime time fee, reservation fee, one line per cross sell, then the discount. Lines that come out
 * null are dropped. The festival path prices the ticket from the reservable's festival price,
 * while the daily path builds the ticket line from the ordered menus. The only state is the
 * injected strings provider, which supplies line titles, so calls can come in any order.
 */
package pl.lorretec.restaurantclub.api

import pl.lorretec.restaurantclub.LocalizedStringsProvider
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment.Reservable
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment.ReservationCrossSell
import pl.lorretec.restaurantclub.api.fragment.ReservationFee
import pl.lorretec.restaurantclub.reservation.Expense
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.ReservationExpenses
import pl.lorretec.restaurantclub.utils.parsingError

interface ReservationExpensesFragmentMapper {

    fun toFestivalExpenses(expensesFragment: ExpensesFragment): ReservationExpenses

    fun toDailyExpenses(
        expensesFragment: ExpensesFragment,
        orderedMenus: List<OrderedMenu>,
    ): ReservationExpenses

    /**
     * Holds only the strings provider used for expense line titles.
     */
    class Impl(
        private val localizedStringsProvider: LocalizedStringsProvider,
    ) : ReservationExpensesFragmentMapper {

        /**
         * The ticket line is always present here; building it hands control to parsingError when
         * the reservable has no festival price.
         */
        override fun toFestivalExpenses(expensesFragment: ExpensesFragment): ReservationExpenses {
            val discountExpense = expensesFragment.priceValues().discountValue().toDiscountExpense()
            val reservationFeeExpense = expensesFragment.fragments().reservationFee().optionalReservationFee()

            return ReservationExpenses(
                totalPrice = expensesFragment.totalPrice(),
                priceToPay = expensesFragment.priceToPay(),
                expenses = listOfNotNull(
                    expensesFragment.ticketExpense(),
                    expensesFragment.primeTimeFee(),
                    reservationFeeExpense,
                ) + expensesFragment.crossSells() + listOfNotNull(discountExpense),
                discountCode = expensesFragment.discount()?.code(),
            )
        }

        override fun toDailyExpenses(
            expensesFragment: ExpensesFragment,
            orderedMenus: List<OrderedMenu>,
        ): ReservationExpenses {
            val discountExpense = expensesFragment.priceValues().discountValue().toDiscountExpense()
            val reservationFeeExpense = expensesFragment.fragments().reservationFee().optionalReservationFee()

            // The daily ticket line exists only when menus were ordered, and it spreads the extras
            // price evenly over all menu counts. For example, an extras price of 120.0 with menu
            // counts 2 and 1 gives quantity 3, unit price 40.0 and total 120.0. The line is titled
            // with the first menu's name, or with the festival ticket title when that name is
            // null.
            val ticketExpense = if (orderedMenus.isNotEmpty()) {
                val basePrice = expensesFragment.priceValues().reservableExtrasPrice()
                val quantity = orderedMenus.sumOf { it.count }
                val unitPrice = basePrice / quantity
                Expense(
                    title = orderedMenus.getOrNull(0)?.chmMenuName
                        ?: localizedStringsProvider.festivalTicket,
                    quantity = quantity,
                    unitPrice = unitPrice.toFloat(),
                    totalPrice = basePrice.toFloat(),
                )
            } else {
                null
            }

            return ReservationExpenses(
                totalPrice = expensesFragment.totalPrice(),
                priceToPay = expensesFragment.priceToPay(),
                expenses = listOfNotNull(
                    ticketExpense,
                    expensesFragment.primeTimeFee(),
                    reservationFeeExpense,
                ) + expensesFragment.crossSells() + listOfNotNull(discountExpense),
                discountCode = expensesFragment.discount()?.code(),
            )
        }

        /**
         * Returns no line when the included prime time unit price is missing or not positive.
         * Otherwise the line's total is the unit price times peopleCount, so 15 for 4 people gives
         * 60.
         */
        private fun ExpensesFragment.primeTimeFee(): Expense? {
            val primeTimeFeeUnitPrice = priceValues().primeTimeFeeIncludedInBaseUnitPrice()
            if (primeTimeFeeUnitPrice == null || primeTimeFeeUnitPrice <= 0) {
                return null
            } else {
                val quantity = peopleCount()

                return Expense(
                    title = localizedStringsProvider.primeTimeFee,
                    quantity = quantity,
                    unitPrice = primeTimeFeeUnitPrice.toFloat(),
                    totalPrice = primeTimeFeeUnitPrice.toFloat() * quantity,
                )
            }
        }

        /**
         * A null cross sell list is treated as empty, so it adds no lines.
         */
        private fun ExpensesFragment.crossSells(): List<Expense> {
            return (reservationCrossSells() ?: emptyList()).map {
                it.toCrossSellExpense()
            }
        }

        /**
         * Returns no line when the feeable people count is missing or the total fee is not
         * positive. The unit price is read separately from the fragment, not derived from the
         * total divided by the quantity.
         */
        private fun ReservationFee.optionalReservationFee(): Expense? {
            val quantity = priceValues().feeablePeopleCount()
            val totalFee = priceValues().reservationFee().toFloat()

            if (quantity == null || totalFee <= 0) {
                return null
            } else {
                return Expense(
                    title = localizedStringsProvider.reservationFee,
                    quantity = quantity,
                    unitPrice = priceValues().reservationFeeUnitPrice().toFloat(),
                    totalPrice = totalFee,
                )
            }
        }

        private fun ExpensesFragment.totalPrice(): Float {
            return priceValues().totalValue().toFloat()
        }

        private fun ExpensesFragment.priceToPay(): Float {
            return priceValues().priceToPay().toFloat()
        }

        private fun ExpensesFragment.ticketExpense(): Expense {
            val primeTimeFeeUnitPrice = priceValues().primeTimeFeeIncludedInBaseUnitPrice()
            val unitPrice = priceValues().baseUnitPrice()

            // When a prime time fee is included in the unit price, it is listed separately, so the ticket excludes it
            val totalPrice =
                if (primeTimeFeeUnitPrice == null || unitPrice == null || primeTimeFeeUnitPrice <= 0) {
                    priceValues().basePrice()
                } else {
                    // With a base unit price of 50, a prime time part of 10 and 4 people, the
                    // ticket total is (50 - 10) * 4 = 160, and the prime time line carries the
                    // other 40.
                    val quantity = peopleCount()
                    (unitPrice - primeTimeFeeUnitPrice) * quantity
                }

            // The displayed unit price comes from the reservable's festival price, not from
            // baseUnitPrice, so unit price times quantity need not equal totalPrice.
            return Expense(
                title = localizedStringsProvider.festivalTicket,
                quantity = peopleCount(),
                unitPrice = reservable().toTicketPrice(),
                totalPrice = totalPrice.toFloat(),
            )
        }

        /**
         * The total is recomputed as quantity times the cross sell price, so 2 at 12.5 gives 25.
         */
        private fun ReservationCrossSell.toCrossSellExpense(): Expense {
            return Expense(
                title = crossSell().name(),
                quantity = quantity(),
                unitPrice = crossSell().price().toFloat(),
                totalPrice = quantity().toFloat() * crossSell().price().toFloat(),
            )
        }

        /**
         * Negates the discount so that it lowers the list's sum, so 20.0 becomes a single line of
         * -20.0. A value of exactly zero gives no line.
         */
        private fun Double.toDiscountExpense(): Expense? {
            val discountValue = this.toFloat()
            if (discountValue == 0.toFloat())
                return null
            return Expense(
                title = localizedStringsProvider.discountCode,
                quantity = 1,
                unitPrice = -discountValue,
                totalPrice = -discountValue,
            )
        }

        /**
         * The receiver is nullable, and a null at any step of the chain falls through to
         * parsingError.
         */
        private fun Reservable?.toTicketPrice(): Float {
            return this?.fragments()?.festivalPriceForRestaurant()?.price()?.toFloat() ?: run {
                parsingError("Couldn't parse festival ticket price")
            }
        }
    }
}
