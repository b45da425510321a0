/*
 * Emits the negation of each validity value the wrapped source emits.
 */
package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable

class InvertingValidable(source: Validable) : Validable {
    override val isValid = source.isValid.map { !it }!!
}
