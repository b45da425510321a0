/*
 * Sends the latest request to a use case whenever send is called. Observing LiveData feeds the
 * requests, send emits a trigger, and the init pipeline pairs each trigger with the newest
 * request. Subclasses supply handleResponse, and progressTransformer wraps each call with the
 * isSending state.
 */
package pl.lorretec.restaurantclub.ui.form.sender

import androidx.lifecycle.Observer
import io.reactivex.SingleTransformer
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

abstract class UseCaseSender<Request : Any, Response>(
        private val useCase: UseCase<Request, Response>,
        protected val controller: Controller = Controller.INSTANCE
) : RxViewModel(), Sender, Observer<Request> {

    private val sendEvents: PublishSubject<Unit> = PublishSubject.create()

    private val requests: BehaviorSubject<Request> = BehaviorSubject.create()

    override val isSending: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        // withLatestFrom drops triggers that arrive before any request has been observed, and
        // switchMapSingle cancels an in-flight call when a new send arrives.
        sendEvents.withLatestFrom(requests)
                .switchMapSingle(::callUseCase)
                .doOnError {
                    handleError(it)
                }
                .retry()
                .doOnNext {
                    handleResponse(it)
                }
                .ignoreElements()
                .subscribe()
                .manage()
    }

    override fun send() {
        sendEvents.onNext(Unit)
    }

    override fun onChanged(value: Request) {
        requests.onNext(value)
    }

    protected open fun progressTransformer(): SingleTransformer<Response, Response> {
        return Sender.HideProgressOnErrorTransformer(isSending)
    }

    /**
     * Only the request half of the pair is passed to the use case.
     */
    private fun callUseCase(request: Pair<Unit, Request>) = useCase(request.second).compose(progressTransformer())

    protected abstract fun handleResponse(response: Response)

}
