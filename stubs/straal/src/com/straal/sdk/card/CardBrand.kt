// A stand-in for the Straal SDK's CardBrand, not the real library: brands by number prefix, with their groupings and CVV length.
package com.straal.sdk.card

enum class CardBrand(val brand: String, val cvvLength: Int, val groupings: List<List<Int>>, private val prefixes: List<String>) {
    VISA_ELECTRON("visa_electron", 3, listOf(listOf(4, 4, 4, 4)), listOf("4026", "417500", "4405", "4508", "4844", "4913", "4917")),
    VISA("visa", 3, listOf(listOf(4, 4, 4, 4), listOf(4, 4, 4, 4, 3)), listOf("4")),
    MASTERCARD("mastercard", 3, listOf(listOf(4, 4, 4, 4)), ((51..55) + (2221..2720)).map(Int::toString)),
    MAESTRO("maestro", 3, listOf(listOf(4, 4, 4, 4), listOf(4, 4, 4, 4, 3)), listOf("50", "56", "57", "58", "6304", "6759", "6761", "6762", "6763")),
    UNKNOWN("unknown", 3, listOf(listOf(4, 4, 4, 4)), emptyList());

    internal companion object {
        fun of(number: String) = entries.firstOrNull { brand -> brand.prefixes.any(number::startsWith) } ?: UNKNOWN
    }
}
