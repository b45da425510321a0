/*
 * A validity stream that emits true once and then completes.
 */
package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable

object JustValidValidable: Validable {
    override val isValid = Observable.just(true)!!
}
