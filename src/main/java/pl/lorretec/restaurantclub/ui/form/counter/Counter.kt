/*
 * Holds a stepped integer value. Increase and decrease move the shared values iterator, and each
 * resulting value is pushed into one subject that feeds both the validated input stream and the
 * text label.
 */
package pl.lorretec.restaurantclub.ui.form.counter

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class Counter(val valuesIterator: ValuesIterator) : CounterViewModel, ReactiveInput<Int> {

    /**
     * Seeded with the iterator's current value, so the label and new subscribers get a value
     * before any step.
     */
    private val valueSubject = BehaviorSubject.createDefault(valuesIterator.current)

    override val validInput: Observable<Int> = valueSubject

    override val label: LiveData<Label> = valueSubject
            .map { Label.ofText(it.toString()) }
            .toLiveData()

    override fun increase() {
        // At the end of a bounded iterator the value stays the same but is still emitted again.
        val value = valuesIterator.inc().current
        valueSubject.onNext(value)
    }

    override fun decrease() {
        val value = valuesIterator.dec().current
        valueSubject.onNext(value)
    }
}
