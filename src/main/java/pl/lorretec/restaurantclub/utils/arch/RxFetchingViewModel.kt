/*
 * fetch pushes the subclass's request into a single-shot subject, the init chain runs the use case
 * on it with retry, and the response lands in subject. A SingleSubject keeps only its first
 * success, so later fetch calls change nothing.
 */
package pl.lorretec.restaurantclub.utils.arch

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.UseCase

abstract class RxFetchingViewModel<Request : Any, Response>(private val useCase: UseCase<Request, Response>) : RxViewModel() {

    protected abstract val request: Request

    private val requests = SingleSubject.create<Request>()
    protected val subject = SingleSubject.create<Response>()

    fun fetch() {
        requests.onSuccess(request)
    }

    init {
        requests.flatMap { callWithRetry(it) }
            .subscribe(subject::onSuccess, ::handleError).manage()
    }

    private fun callWithRetry(request: Request): Single<Response> {
        return useCase(request).retryWhen { userTapsOnRetriableError(it) }
    }
}
