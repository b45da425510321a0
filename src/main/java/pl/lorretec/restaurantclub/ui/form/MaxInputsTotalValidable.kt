package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

/**
 * A sum equal to max is invalid: max 10 with inputs 4 and 6 gives false.
 */
class MaxInputsTotalValidable(private val max: Int, val inputs: List<ReactiveInput<Int>>) : Validable {

    constructor(max: Int, vararg inputs: ReactiveInput<Int>) : this(max, inputs.toList())

    // Valid while the sum of the latest valid input values stays below max
    override val isValid = Observable.combineLatest(inputs.map { it.validInput }) { list ->
        list.map { it as Int }.sum() < max
    }!!
}
