/*
 * Adapts a RestaurantId adder into a RecentlyViewedRestaurant adder by tagging each id with the
 * region returned by regionGetter; by default both collaborators come from the application's local
 * data sources.
 */
package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.RegionToRegionIdRepositoryAdapter
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.RepositoryAdder
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.RestaurantId

class RecentlyViewedRestaurantsAdder(
    private val regionGetter: RepositoryGetter<Region.Id> = RegionToRegionIdRepositoryAdapter(
        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionGetter()
    ),
    private val recentlyViewedRestaurantsAdder: RepositoryAdder<RecentlyViewedRestaurant> =
        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.recentRestaurantAdder()
) : RepositoryAdder<RestaurantId> {

    /**
     * The region is read on every call, so each stored pair carries the region current at the
     * moment of the add.
     */
    override fun add(value: RestaurantId) {
        // With no stored region, the call aborts with IllegalArgumentException before anything is
        // written.
        val regionId = regionGetter.get() ?: throw IllegalArgumentException(
            "Could not add recently viewed restaurant due to null regionId"
        )
        recentlyViewedRestaurantsAdder.add(
            RecentlyViewedRestaurant(
                restaurantId = value,
                regionId = regionId
            )
        )
    }
}
