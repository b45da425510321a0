/*
 * Holds two price totals, itemised Expense entries and a nullable discount code.
 */
package pl.lorretec.restaurantclub.reservation

data class ReservationExpenses(
  val totalPrice: Float,
  val priceToPay: Float,
  val expenses: List<Expense>,
  val discountCode: String?
)
