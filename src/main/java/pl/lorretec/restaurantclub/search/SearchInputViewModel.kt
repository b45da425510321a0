/*
 * Turns typed search text into debounced SearchState values and tracks whether the clear button
 * should show. newSearch pushes each query into a subject. states maps that query to a state and
 * emits only after input has been quiet for SEARCH_DELAY. The clear-button LiveData is updated at
 * once.
 */
package pl.lorretec.restaurantclub.search

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import pl.lorretec.restaurantclub.search.results.SearchResultsViewModel
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf

class SearchInputViewModel(
    debounceScheduler: Scheduler = Schedulers.computation()
) : SearchContract.InputViewModel,
    SearchResultsViewModel.InputStatesProvider {

    /**
     * Debounced states derived from the typed search queries.
     */
    override val states: Observable<SearchState>


    private val searchQueryThrottler: PublishSubject<CharSequence> = PublishSubject.create()
    private val clearSearchVisible = mutableLiveDataOf<Boolean>(false)

    init {
        // share lets several subscribers use one debounce chain; a query pushed before anyone
        // subscribes is lost, since a PublishSubject does not replay.
        states = searchQueryThrottler
            .map { it.toState() }
            .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS, debounceScheduler)
            .share()
    }

    override fun isClearSearchVisible(): MutableLiveData<Boolean> = clearSearchVisible


    /**
     * User UI events.
     */
    override fun newSearch(query: CharSequence?) {
        // A null query is treated as empty, giving the Initial state and a hidden clear button.
        val queryNonnull = query ?: ""

        searchQueryThrottler.onNext(queryNonnull)
        resolveClearButtonVisibility(queryNonnull)
    }

    private fun resolveClearButtonVisibility(query: CharSequence) {
        // postValue lets newSearch be called off the main thread.
        isClearSearchVisible()
            .postValue(query.isNotEmpty())
    }


    private fun CharSequence.toState(): SearchState =
        this.let { query ->
            when (query.length) {
                0 -> SearchState.Initial
                1, 2 -> SearchState.TooShortInput
                else -> SearchState.Loading(query)
            }
        }

    companion object {
        /**
         * Debounce window in milliseconds.
         */
        const val SEARCH_DELAY = 300L
    }
}
