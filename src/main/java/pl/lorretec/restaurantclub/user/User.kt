/*
 * Models a user with name, contact details, saved cards and a verification flag, and finds a card
 * by its id string.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.payment.CreditCard

data class User(
    val name: Name,
    val email: String,
    val phoneNumber: String?,
    val creditCards: List<CreditCard>,
    val verified: Boolean) {

    fun getCreditCardById(id: String): CreditCard? = creditCards.firstOrNull {it.id.value == id}

    data class Name(
        val first: String,
        val last: String) {
        val full = "$first $last"
        /**
         * An empty first or last name throws here on construction; John Smith gives JS.
         */
        val initials = "${first.first()}${last.first()}"
    }
}
