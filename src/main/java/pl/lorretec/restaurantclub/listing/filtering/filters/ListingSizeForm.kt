/*
 * Turns the filter inputs into a stream of listing-size requests. Whenever any filter emits, the
 * latest values of all filters are gathered and only the active ones are kept, and the previous
 * request is then copied with that set.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import io.reactivex.Observable
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class ListingSizeForm(predefinedRequest: GetListingSizeRequest,
                      filterInputs: List<ReactiveInput<Filter>>) : ReactiveInput<GetListingSizeRequest> {

    /**
     * skip(1) drops the seed that scan emits first, so nothing appears until every input has
     * emitted once. replay().refCount() lets subscribers share one upstream and replays earlier
     * requests to late subscribers.
     */
    override val validInput: Observable<GetListingSizeRequest> = combine(filterInputs)
            .scan(predefinedRequest, this::modifyRequest)
            .skip(1)
            .replay()
            .refCount()

    private fun modifyRequest(lastRequest: GetListingSizeRequest, actualFilters: List<Filter>) =
            lastRequest.copy(filters = actualFilters.filter(Filter::isActive).toSet())

    private fun combine(filterInputs: List<ReactiveInput<Filter>>): Observable<List<Filter>> =
            Observable.combineLatest(filterInputs.map(ReactiveInput<Filter>::validInput)) { values ->
                values.asList().map { it as Filter }
            }
}
