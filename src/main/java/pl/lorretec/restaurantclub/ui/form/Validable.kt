/*
 * Defines a component that exposes a stream of validity flags. It also provides a transformer that
 * writes true to a Subject for each upstream item and false on error.
 */
package pl.lorretec.restaurantclub.ui.form

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.Subject

interface Validable {
    val isValid: Observable<Boolean>

    class ShowProgressObservableTransformer<T>(private val isValid: Subject<Boolean>) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>) =
            upstream.doOnNext { isValid.onNext(true) }
                .doOnError { isValid.onNext(false) }!!
    }
}
