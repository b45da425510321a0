/*
 * Turns validation results into an inline error label, showing a failure only after a two-second
 * pause or when the field loses focus, and clearing it at once when input becomes valid.
 */
package pl.lorretec.restaurantclub.ui.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.brataro.utils.label.Label
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import pl.lorretec.restaurantclub.ui.form.validation.Validator

class InlineErrorInputViewModel(
    validator: Validator,
    inputPreprocessor: Processor = Processor.Default,
    private val validationScheduler: Scheduler = Schedulers.computation()
) : ValidableInputViewModel(
    validator,
    inputPreprocessor
) {
    /**
     * Emits on each focus loss to cut short a pending error delay.
     */
    private val focusOutEvents = PublishSubject.create<Long>()

    /**
     * Debounce drops a result if a newer one arrives before its timer fires; startWith shows no
     * error before any input.
     */
    override val error: LiveData<Label> = validatedInputs
            .map { it.result }
            .debounce { createDebounceTimer(it) }
            .map { toErrorLabel(it) }
            .startWith(Label.empty())
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    private fun toErrorLabel(result: Validator.Result): Label {
        return result.issues.firstOrNull() ?: Label.empty()
    }

    override fun onFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            focusOutEvents.onNext(0L)
        }
    }

    private fun createDebounceTimer(result: Validator.Result): Observable<Long> {
        return if (result.isValid) {
            Observable.just(0L)
        } else {
            // amb takes whichever fires first, the timer or a focus-out event, so leaving the
            // field after one second shows the error then.
            Observable
                .timer(2, TimeUnit.SECONDS, validationScheduler)
                .ambWith(focusOutEvents)
        }
    }

}
