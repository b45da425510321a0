/*
 * Source of a stream of T values that callers subscribe to through observe.
 */
package pl.lorretec.restaurantclub.datasource

import io.reactivex.Observable

interface ObservableRepository<T> {

    fun observe() : Observable<T>

}
