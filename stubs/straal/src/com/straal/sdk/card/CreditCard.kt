// A stand-in for the Straal SDK's card types, not the real library.
package com.straal.sdk.card

class CardholderName(val name: String?)

class CardNumber(number: String?) {
    val value = number.orEmpty().filterNot(Char::isWhitespace)
}

class Cvv(val value: String)

class ExpiryDate(val month: String, val year: String)

class CreditCard(val cardholderName: CardholderName, val number: CardNumber, val cvv: Cvv, val expiryDate: ExpiryDate) {
    val brand: CardBrand
        get() = CardBrand.of(number.value)
}
