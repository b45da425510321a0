/*
 * Holds one expense line with its title, quantity, unit price and total price.
 */
package pl.lorretec.restaurantclub.reservation

data class Expense(val title: String, val quantity: Int, val unitPrice: Float, val totalPrice: Float)
