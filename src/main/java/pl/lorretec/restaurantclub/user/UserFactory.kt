/*
 * Builds a User from default values, any of which a caller can override; Java callers reach it
 * through class UserFactory.
 */
@file:JvmName("UserFactory")

package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.payment.CreditCard

fun dummyUser(
    name: User.Name = User.Name("John", "Smith"),
    email: String = "a@b.example",
    phone: String? = null,
    cards: List<CreditCard> = emptyList(),
    verified: Boolean = true) = User(name, email, phone, cards, verified)
