// A stand-in for the Straal SDK's card validators, not the real library: Luhn and length, expiry in the future, CVV length.
package com.straal.sdk.validation

import com.straal.sdk.card.CreditCard
import java.util.Calendar

enum class ValidationResult { VALID, CARD_NUMBER_INVALID, EXPIRY_DATE_INVALID, CVV_INVALID }

private fun result(invalid: Boolean, failure: ValidationResult) = listOf(if (invalid) failure else ValidationResult.VALID)

private fun String.isDigits() = all { it in '0'..'9' }

class CardNumberValidator {
    fun validate(card: CreditCard): Collection<ValidationResult> {
        val digits = card.number.value
        val luhnSum = digits.reversed().mapIndexed { i, c -> (c - '0') * (1 + i % 2) }.sumOf { it / 10 + it % 10 }
        val lengths = card.brand.groupings.map { it.sum() }
        return result(!digits.isDigits() || digits.length !in lengths || luhnSum % 10 != 0, ValidationResult.CARD_NUMBER_INVALID)
    }
}

class ExpiryDateValidator {
    fun validate(card: CreditCard): Collection<ValidationResult> {
        val month = card.expiryDate.month.toIntOrNull() ?: 0
        val year = card.expiryDate.year.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: 0
        val now = Calendar.getInstance()
        val expired = year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return result(month !in 1..12 || expired, ValidationResult.EXPIRY_DATE_INVALID)
    }
}

class CvvValidator {
    fun validate(card: CreditCard): Collection<ValidationResult> {
        val cvv = card.cvv.value
        return result(!cvv.isDigits() || cvv.length != card.brand.cvvLength, ValidationResult.CVV_INVALID)
    }
}
