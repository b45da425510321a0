/*
 * Narrows a stream of recently viewed restaurants to the ids of those in one region. It maps every
 * upstream emission, so subscribers see a new list each time the source list changes.
 */
package pl.lorretec.restaurantclub.utils.preferences.converters

import io.reactivex.Observable
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurant

class RecentlyViewedRestaurantsByRegionAdapter(
    private val regionId: Region.Id,
    private val recentlyViewedRestaurants: ObservableRepository<List<RecentlyViewedRestaurant>>
) : ObservableRepository<List<RestaurantId>> {

    override fun observe(): Observable<List<RestaurantId>> {
        return recentlyViewedRestaurants.observe()
            .map { it.toRestaurantIds() }
    }

    /**
     * Keeps source order and duplicates. An empty source list, or one with no entry for regionId,
     * still emits an empty list.
     */
    private fun List<RecentlyViewedRestaurant>.toRestaurantIds(): List<RestaurantId> {
        return filter { it.regionId == regionId }
            .map { it.restaurantId }
    }
}
