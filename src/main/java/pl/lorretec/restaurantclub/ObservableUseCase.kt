/*
 * A use case called like a function, returning an RxJava Observable of responses.
 */
package pl.lorretec.restaurantclub

import io.reactivex.Observable

interface ObservableUseCase<in Request, out Response> {
    operator fun invoke(request: Request): Observable<@UnsafeVariance Response>
}
