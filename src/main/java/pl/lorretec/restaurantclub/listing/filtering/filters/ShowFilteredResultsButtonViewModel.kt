/*
 * Puts on a button how many results the chosen filters give, and posts a click event carrying
 * those filters. Each request enters requestSubject through onChanged. The first request is
 * counted at once and later ones after a pause. The count becomes a plural label, while isProgress
 * shows the wait. A tap is paired with the latest request.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.brataro.utils.label.Label

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf

class ShowFilteredResultsButtonViewModel constructor(
    getListingSizeUseCase: UseCase<GetListingSizeRequest, Int>,
    debounceScheduler: Scheduler = Schedulers.computation(),
    controller: Controller = Controller.INSTANCE
) : RxViewModel(), LargeFiltersContract.ShowResultsButtonViewModel, Observer<GetListingSizeRequest> {

    override val label = MutableLiveData<Label>()
    override val isProgress = mutableLiveDataOf(false)
    override val isEnabled = liveDataOf(true)
    private val requestSubject: PublishSubject<GetListingSizeRequest> = PublishSubject.create()
    private val tapsSubject: PublishSubject<Unit> = PublishSubject.create()

    init {
        // switchMapSingle drops a count still running when a newer request arrives. retry
        // resubscribes after an error, so later requests are still counted.
        val updateSubscription = requestSubject
            .doOnNext { isProgress.postValue(true) }
            .compose(DebounceAfterFirstTransformer(COUNT_REQUEST_DELAY, debounceScheduler))
            .switchMapSingle { getListingSizeUseCase(it) }
            .doOnEach { isProgress.postValue(false) }
            .doOnError { handleError(it) }
            .retry()
            .map { it.toButtonLabel() }
            .subscribe({ label.postValue(it) }, { handleError(it) })
        updateSubscription.manage()

        // withLatestFrom ignores any tap made before the first request arrives.
        val tapSubscription = tapsSubject
            .withLatestFrom(requestSubject)
            .map { (_, request) -> request.toEvent() }
            .subscribe({ controller.post(it) }, { handleError(it) })

        tapSubscription.manage()
    }

    override fun onChanged(request: GetListingSizeRequest) {
        requestSubject.onNext(request)
    }

    override fun onTap() {
        tapsSubject.onNext(Unit)
    }

    /**
     * Joins the tags of all filters into one set, so a tag shared by two filters appears once.
     */
    private fun GetListingSizeRequest.toEvent() =
        ShowFilteredResultsClickEvent(filters.flatMapTo(mutableSetOf()) { it.tags })

    private fun Int.toButtonLabel() =
        Label.ofPlural(R.plurals.large_filters_show_results_button, this, this)

    // Lets the first item through at once and debounces the ones after it.
    class DebounceAfterFirstTransformer<T>(
        private val debounceInMilliseconds: Long,
        private val scheduler: Scheduler
    ) : ObservableTransformer<T, T> {

        // This expects a hot upstream such as requestSubject. The debounced branch subscribes only
        // after the first item, so it does not repeat that item. With requests at 0, 200 and 500
        // ms, the first passes at once and the last leaves at 1200 ms.
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.take(1)
                .concatWith(upstream.debounce(debounceInMilliseconds, TimeUnit.MILLISECONDS, scheduler))
    }

    companion object {
        /**
         * Milliseconds of quiet needed before a later request is counted.
         */
        private const val COUNT_REQUEST_DELAY = 700L
    }
}
