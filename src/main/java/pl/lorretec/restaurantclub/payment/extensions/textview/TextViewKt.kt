/*
 * Marks a TextView as in error through its activated state rather than showing error text.
 */
package pl.lorretec.restaurantclub.payment.extensions.textview

import android.widget.TextView

fun TextView.setError(error: Boolean) {
    isActivated = error
}
