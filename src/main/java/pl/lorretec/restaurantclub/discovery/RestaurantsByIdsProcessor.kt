/*
 * Builds an optional Restaurants section for a region by fetching the ids listed in a
 * RestaurantsByIds config. The returned Single never fails. No ids, an empty result or an error
 * all end as Optional.empty, and errors are first handed to the supplied consumer.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer
import pl.lorretec.restaurantclub.GetRestaurantsByIdsRequest
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.Config.RestaurantsByIds
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection.Restaurants
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.optional.Optional

class RestaurantsByIdsProcessor(
    private val getRestaurantsByIdsDataSource: DataSource<GetRestaurantsByIdsRequest, List<ListingBuilder.Restaurant>>,
    private val onErrorOccurredConsumer: Consumer<Throwable>
) : ConfigProcessor<RestaurantsByIds, Restaurants> {

    override fun process(
        config: RestaurantsByIds,
        regionId: Region.Id
    ): Single<Optional<Restaurants>> {
        // When there are no ids the callable returns null, so the Maybe completes empty and
        // toSingle supplies the default without calling the data source. doOnError sits before
        // onErrorReturnItem so the consumer still sees the error.
        return Maybe.fromCallable { toNullableRequest(config, regionId) }
            .flatMapSingleElement { getRestaurantsByIdsDataSource.get(it) }
            .map { toSection(it, config) }
            .doOnError(onErrorOccurredConsumer)
            .onErrorReturnItem(Optional.empty())
            .toSingle(Optional.empty())
    }

    private fun toSection(
        restaurants: List<ListingBuilder.Restaurant>,
        config: RestaurantsByIds
    ): Optional<Restaurants> {
        // An empty result yields no section rather than a titled empty one.
        return if (restaurants.isNotEmpty()) Optional.of(Restaurants(restaurants, config.title))
        else Optional.empty()
    }

    private fun toNullableRequest(
        config: RestaurantsByIds, regionId: Region.Id
    ): GetRestaurantsByIdsRequest? {
        // Duplicates collapse in the set, for example ids [3, 3, 7] give a request for {3, 7}.
        return if (config.ids.isNotEmpty()) GetRestaurantsByIdsRequest(
            regionId, config.ids.toSet()
        ) else null
    }
}
