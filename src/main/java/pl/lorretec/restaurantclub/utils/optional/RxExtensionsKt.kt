/*
 * Rx helpers dropping empty Optionals or null mapping results and unwrapping the rest.
 */
package pl.lorretec.restaurantclub.utils.optional

import io.reactivex.Observable

fun <T : Any> Observable<Optional<T>>.onlyValues() = this
        .filter(Optional<T>::hasValue)
        .map { it.value!! }

/**
 * Calls mapper twice for each kept element.
 */
fun <T : Any, K : Any> Observable<T>.mapNotNull(mapper: (T) -> K?) = this
        .filter { mapper(it) != null }
        .map { mapper(it)!! }
