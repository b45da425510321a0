/*
 * Supplies the popular restaurants list as a stream that replays its latest value and loads at
 * most once. The first load() call completes a SingleSubject, which runs the use case. Each list
 * the use case emits is pushed into a BehaviorSubject, so late subscribers still get the latest
 * list. Errors are passed to handleError and replaced with an empty list.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.search.suggestions.PopularRestaurantsResponse
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class PopularRestaurantsSectionSource(
    private val popularRestaurantsUseCase: ObservableUseCase<Unit, PopularRestaurantsResponse>,
) : RxViewModel(), DiscoverySectionsConfigurator.PopularRestaurantsSource {

    private val fetchSubject = SingleSubject.create<Unit>()
    private val backingSubject = BehaviorSubject.create<List<ListingBuilder.Restaurant>>()

    init {
        fetchSubject
                .flatMapObservable { callUseCase() }
                .subscribe(backingSubject::onNext).manage()
    }

    /**
     * Exposed as a plain Observable, so callers cannot push values.
     */
    override val popularRestaurants: Observable<List<ListingBuilder.Restaurant>> = backingSubject

    private fun callUseCase(): Observable<List<ListingBuilder.Restaurant>> {
        return popularRestaurantsUseCase.invoke(Unit)
            .map { it.restaurants }
            .doOnError(::handleError)
            .onErrorReturnItem(emptyList())
    }

    /**
     * A SingleSubject takes only one success, so later calls do not start another load.
     */
    fun load() = fetchSubject.onSuccess(Unit)
}
