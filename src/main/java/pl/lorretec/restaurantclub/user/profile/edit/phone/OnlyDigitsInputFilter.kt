package pl.lorretec.restaurantclub.user.profile.edit.phone

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops every character of the typed or pasted text that is not a digit.
 */
class OnlyDigitsInputFilter : InputFilter {

    /**
     * Null keeps the source as it is, which is the case when it holds only digits.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
