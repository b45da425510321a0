/*
 * Turns the stream of recently viewed restaurant ids into a stream of search results for one
 * region. Each emitted id list is looked up through the restaurants data source. The results are
 * then reordered to match the stored list, so the lookup's own ordering does not matter.
 */
package pl.lorretec.restaurantclub.search.suggestions

import io.reactivex.Observable
import io.reactivex.Single
import pl.lorretec.restaurantclub.GetRestaurantsByIdsRequest
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.SearchResult

class GetRecentlyViewedRestaurantsUseCaseImpl(
    private val restaurantsDataSource: DataSource<GetRestaurantsByIdsRequest, Set<SearchResult.Restaurant>>,
    private val recentlyViewedRepository: ObservableRepository<List<RestaurantId>>
) : GetRecentlyViewedRestaurantsUseCase {

    /**
     * Each new list of viewed ids starts its own load. switchMapSingle cancels the earlier
     * load, so only the result for the latest list is emitted.
     */
    override operator fun invoke(request: Region.Id): Observable<List<SearchResult.Restaurant>> =
        recentlyViewedRepository.observe()
            .switchMapSingle { loadRestaurants(request, it) }

    private fun loadRestaurants(
        regionId: Region.Id,
        restaurantIds: List<RestaurantId>
    ): Single<List<SearchResult.Restaurant>> =
        if (restaurantIds.isEmpty()) {
            Single.just(emptyList())
        } else {
            // The ids are sent as a set, so duplicate ids are collapsed before the request and the
            // result comes back as a set.
            restaurantsDataSource
                .get(GetRestaurantsByIdsRequest(regionId, restaurantIds.toSet()))
                .map { restaurants ->
                    restaurants.sortByInputList(restaurantIds)
                }
        }

    /**
     * Sorts by each restaurant's first position in ids, and sortedBy is stable. For example, ids
     * [7, 3, 9] give 7, then 3, then 9. A restaurant whose id is not in ids gets index -1 and
     * sorts before all others.
     */
    private fun Set<SearchResult.Restaurant>.sortByInputList(ids: List<RestaurantId>) =
        this.sortedBy { restaurant ->
            ids.indexOfFirst { restaurant.id == it }
        }
}
