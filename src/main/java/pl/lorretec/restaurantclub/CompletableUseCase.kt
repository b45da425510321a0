/*
 * A use case is called like a function with a request and completes or fails without a result
 * value.
 */
package pl.lorretec.restaurantclub

import io.reactivex.Completable

interface CompletableUseCase<in Request> {

    operator fun invoke(request: Request): Completable
}
