/*
 * Stored payment card with last four digits, brand, expiry, default flag and a wrapped id.
 */
package pl.lorretec.restaurantclub.payment

import org.threeten.bp.LocalDate

data class CreditCard(
    val id: Id,
    val lastFourDigits: String,
    val brand: String,
    val expiryDate: LocalDate,
    val default: Boolean
    ) {
    data class Id(val value: String)
}
