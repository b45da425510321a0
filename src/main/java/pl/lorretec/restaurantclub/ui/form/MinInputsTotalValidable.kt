package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

/**
 * Strict check: min 0 with every input at 0 gives false.
 */
class MinInputsTotalValidable(private val min: Int, vararg inputs: ReactiveInput<Int>) : Validable {
    // Valid while the sum of the latest valid input values is above min
    override val isValid = Observable.combineLatest(inputs.map { it.validInput }) { list ->
        list.map { it as Int }.sum() > min
    }!!
}
