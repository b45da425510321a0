/*
 * Turns a stream of SearchState values from an InputStatesProvider into states posted to LiveData.
 * Each new provider replaces the previous one's stream. Each Loading state starts a search for the
 * view model's region, emits that Loading state first and then Results or NoResults. A newer input
 * state cancels a search still running, and search failures are retried with delays from
 * intervalProvider on retryScheduler. Every Loading state reaching the output is also logged to
 * analytics.
 */
package pl.lorretec.restaurantclub.search.results

import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.SearchContract
import pl.lorretec.restaurantclub.search.SearchRequest
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.search.SearchState
import pl.lorretec.restaurantclub.search.item.TwoLineWithClickEventItemAdapter
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.interval.ConstantIntervalProvider
import pl.lorretec.restaurantclub.utils.interval.IntervalProvider
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

class SearchResultsViewModel(
    private val regionId: Region.Id,
    private val searchUseCase: UseCase<SearchRequest, SearchResult>,
    private val intervalProvider: IntervalProvider = ConstantIntervalProvider(SEARCH_RETRY_INTERVAL),
    private val retryScheduler: Scheduler = Schedulers.computation(),
    private val analytics: Analytics = RestaurantClubApplication.ANALYTICS,
    private val itemMapper: ResultToItemMapper = ResultToItemMapper.Impl
) : RxViewModel(), SearchContract.ResultsViewModel {

    /**
     * Holds streams rather than states, so that switchLatest can drop the old provider's stream
     * when setInputStatesProvider supplies a new one.
     */
    private val inputStatesProvider: BehaviorSubject<Observable<SearchState>> = BehaviorSubject.create()

    override val state: MutableLiveData<SearchState> = MutableLiveData()

    init {
        // switchMap unsubscribes from a running search when the next input state arrives, so a
        // stale result cannot overwrite a newer query; postValue is used because results may
        // arrive on retryScheduler's thread.
        inputStatesProvider
                .switchLatest()
                .switchMap(::callUseCaseOrReturnState)
                .doOnNext(::logAnalyticsEvent)
                .subscribe(state::postValue, ::handleError).manage()
    }

    private fun logAnalyticsEvent(state: SearchState) {
        if (state is SearchState.Loading) {
            analytics.log(
                AnalyticsEvent.Search(state.query.toString())
            )
        }
    }

    fun setInputStatesProvider(statesProvider: InputStatesProvider) {
        inputStatesProvider.onNext(statesProvider.states)
    }

    /**
     * For Loading("pizza"), the output is Loading, then Results or NoResults once the use case
     * succeeds; any other state passes through unchanged.
     */
    private fun callUseCaseOrReturnState(state: SearchState): Observable<SearchState> {
        return if (state is SearchState.Loading) {
            searchUseCase(SearchRequest(state.query, regionId))
                .retryWhen(::alwaysWithDelay)
                .map(::toMultiTypeData)
                .map(::toResultState)
                .toObservable()
                .startWith(state)
        } else {
            Observable.just(state)
        }
    }

    // Retries every failure after the provider's next interval.
    private fun alwaysWithDelay(failures: Flowable<Throwable>): Flowable<Long> {
        // Each failure starts one timer, whose emission resubscribes the use case; the pair's
        // first value is the delay and its second is the TimeUnit.
        return failures.flatMap {
            val pair = intervalProvider.nextInterval()
            Flowable.timer(pair.first.toLong(), pair.second, retryScheduler)
        }
    }

    private fun toMultiTypeData(result: SearchResult): MultiTypeData {
        return itemMapper.toListItems(result)
            .map { item -> TwoLineWithClickEventItemAdapter(item) }
            .let { items -> MultiTypeData(items) }
    }

    /**
     * A result with zero tags and zero restaurants maps to an empty list, so it yields NoResults
     * instead of an empty Results.
     */
    private fun toResultState(multiTypeData: MultiTypeData): SearchState {
        return if (multiTypeData.items.isEmpty()) {
            SearchState.NoResults
        } else {
            SearchState.Results(multiTypeData)
        }
    }

    interface InputStatesProvider {
        val states: Observable<SearchState>
    }

    companion object {
        /**
         * Default delay handed to ConstantIntervalProvider when no interval provider is injected.
         */
        private const val SEARCH_RETRY_INTERVAL = 2_000L
    }
}
