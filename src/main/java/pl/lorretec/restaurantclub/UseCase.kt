/*
 * Contract for an operation that turns one request into a Single emitting its response.
 */
package pl.lorretec.restaurantclub

import io.reactivex.Single

interface UseCase<in Request, out Response> {

    operator fun invoke(request: Request): Single<@UnsafeVariance Response>

}
