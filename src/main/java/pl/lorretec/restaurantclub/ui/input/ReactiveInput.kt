/*
 * Exposes an input's value of type T as an RxJava Observable.
 */
package pl.lorretec.restaurantclub.ui.input

import io.reactivex.Observable

interface ReactiveInput<T> {
    val validInput: Observable<T>
}
