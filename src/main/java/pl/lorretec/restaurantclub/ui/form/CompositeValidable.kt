/*
 * Merges several validity streams into one that emits true only when the latest value from every
 * source is true.
 */
package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable

class CompositeValidable(vararg validable: Validable) : Validable {

    override val isValid = Observable.combineLatest(validable.map { it.isValid }) { list ->
        list.map { it as Boolean }.areAllValid()
    }!!

    private fun List<Boolean>.areAllValid() = all { it }
}
