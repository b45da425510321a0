/*
 * Builds the remote config sections for the current region. On each region emission the config
 * list is fetched again, each entry goes to the processor for its type, and all the results are
 * awaited together. Entries whose processor yields no value are dropped.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Observable
import io.reactivex.Single
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.optional.Optional

class GetRemoteConfigSectionsUseCase(
        private val regionRepository: ObservableRepository<Region>,
        private val configDataSource: DataSource<Unit, List<Config>>,
        private val restaurantsByTagsProcessor: ConfigProcessor<Config.RestaurantsByTag, RemoteConfigSection.RestaurantsByFilter>,
        private val tagsProcessor: ConfigProcessor<Config.Tags, RemoteConfigSection.Tags>,
        private val restaurantsByIdsProcessor: ConfigProcessor<Config.RestaurantsByIds, RemoteConfigSection.Restaurants>
) : ObservableUseCase<Unit, List<RemoteConfigSection>> {
    /**
     * The config is fetched again and reprocessed on every region emission; a newer region cancels
     * the earlier one's processing.
     */
    override fun invoke(request: Unit): Observable<List<RemoteConfigSection>> =
            regionRepository.observe()
                    .switchMapSingle { toDiscoverySections(it.id) }

    private fun toDiscoverySections(regionId: Region.Id): Single<List<RemoteConfigSection>> =
            configDataSource.get(Unit)
                    .flatMap { process(it, regionId) }

    /**
     * An empty config list returns an empty section list at once instead of zipping no sources.
     * Otherwise the zip keeps config order and fails if any processor fails.
     */
    private fun process(configs: List<Config>, regionId: Region.Id): Single<List<RemoteConfigSection>> =
            if (configs.isEmpty()) Single.just(emptyList())
            else Single.zip(
                    asProcessed(configs, regionId),
                    { toNonEmptySection(it) }
            )

    private fun asProcessed(configs: List<Config>, regionId: Region.Id) =
            configs.map {
                // This when has no else branch, so every Config subtype needs its own processor
                // branch here.
                when (it) {
                    is Config.RestaurantsByTag -> restaurantsByTagsProcessor.process(it, regionId)
                    is Config.Tags -> tagsProcessor.process(it, regionId)
                    is Config.RestaurantsByIds -> restaurantsByIdsProcessor.process(it, regionId)
                }
            }

    /**
     * zip passes the results as an untyped array. An item is dropped if it is not an Optional or
     * its value is null, so three configs with one empty result give two sections.
     */
    private fun toNonEmptySection(array: Array<Any>) =
            array.mapNotNull { (it as? Optional<*>)?.value as RemoteConfigSection? }
}
