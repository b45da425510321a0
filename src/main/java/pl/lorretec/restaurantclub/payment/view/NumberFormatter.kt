package pl.lorretec.restaurantclub.payment.view

import android.text.Editable

/**
 * This class help format numbers like credit card number using formatting pattern passed to constructor.
 * Pattern should contain only # (numbers) and ' ' (space) as separator.
 */
internal class NumberFormatter(private var pattern: String) {

    private val separatorRegex = " ".toRegex()

    fun format(e: Editable) {
        var index: Int
        index = 0
        // The first pass strips every non-digit. Stepping index back rechecks the character that
        // shifted into the deleted slot.
        while (index < e.length) {
            if (!e[index].isDigit()) {
                e.delete(index, index + 1)
                index--
            }
            index++
        }
        index = 0
        var patternIndex = 0
        // The second pass walks text and pattern together, inserting a space at each non-# slot.
        // Pattern "#### ####" turns "12345678" into "1234 5678". Digits past the pattern's end are
        // left as they are.
        while (index < e.length && patternIndex < pattern.length) {
            if (e[index].isDigit() && pattern[patternIndex] != DIGIT) {
                e.insert(index, " ")
            } else if (!e[index].isDigit() && pattern[patternIndex] == DIGIT) {
                e.delete(index, index + 1)
                continue
            }
            patternIndex++
            index++
        }
    }

    fun setPattern(pattern: String) {
        this.pattern = pattern
    }

    fun sanitize(text: String) = text.replace(separatorRegex, "")

    companion object {
        const val SEPARATOR = ' '
        const val DIGIT = '#'
    }
}
