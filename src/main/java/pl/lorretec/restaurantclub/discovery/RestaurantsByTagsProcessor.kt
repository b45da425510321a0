/*
 * Builds a restaurants-by-filter section for a region from a tag-based config entry. It loads the
 * region's tags, picks the first one the config matches, turns it into a one-tag filter and
 * fetches restaurants for that filter. When no tag matches, or the restaurant fetch fails, the
 * result is an empty Optional instead of a section.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.RestaurantsByFilterRequest
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.optional.Optional

internal class RestaurantsByTagsProcessor(
    private val getTagsByRegionUseCase: UseCase<Region.Id, List<Tag>>,
    private val restaurantsByFilterUseCase: UseCase<RestaurantsByFilterRequest, List<ListingBuilder.Restaurant>>,
    private val onExceptionOccurredConsumer: Consumer<Throwable>
): ConfigProcessor<Config.RestaurantsByTag, RemoteConfigSection.RestaurantsByFilter> {

    /**
     * Maybe.fromCallable completes empty when firstOrNull returns null, so flatMapSingleElement is
     * skipped and toSingle emits Optional.empty(). Otherwise the one matching tag drives the
     * fetch, and the section title comes from the config.
     */
    override fun process(config: Config.RestaurantsByTag, regionId: Region.Id): Single<Optional<RemoteConfigSection.RestaurantsByFilter>> {
        return getTagsByRegionUseCase(regionId)
            .flatMapMaybe { tags ->
                Maybe.fromCallable { tags.firstOrNull { config.matchesTag(it) } }
            }
            .flatMapSingleElement { tag ->
                fetchRestaurantsByFilter(Filter(tag.type, listOf(tag)), config.title, regionId)
            }
            .toSingle(Optional.empty())
    }

    /**
     * Wraps the fetched list in a section, and passes any failure of the use case to the shared
     * consumer before replacing it with an empty Optional, so the returned Single does not error
     * for a failed fetch.
     */
    private fun fetchRestaurantsByFilter(filter: Filter, title: String, regionId: Region.Id): Single<Optional<RemoteConfigSection.RestaurantsByFilter>> {
        return restaurantsByFilterUseCase(filter.toRequest(regionId))
            .map { restaurants -> Optional.of(RemoteConfigSection.RestaurantsByFilter(title, filter, restaurants)) }
            .doOnError(onExceptionOccurredConsumer)
            .onErrorReturnItem(Optional.empty())
    }

    private fun Filter.toRequest(regionId: Region.Id) =
        RestaurantsByFilterRequest(regionId, this, COLLECTION_SIZE_LIMIT)

    private companion object {

        // Passed as the size limit of every request, so a section asks for at most seven
        // restaurants.
        const val COLLECTION_SIZE_LIMIT = 7
    }
}
