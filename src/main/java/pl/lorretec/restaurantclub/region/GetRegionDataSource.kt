/*
 * Finds one region by id by fetching the full region list from the wrapped source and picking the
 * first match.
 */
package pl.lorretec.restaurantclub.region

import io.reactivex.Single
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Region

class GetRegionDataSource(
        private val festivalRegionsDataSource: DataSource<Unit, List<Region>>
) : DataSource<Region.Id, Region> {

    override fun get(request: Region.Id): Single<Region> {
        return festivalRegionsDataSource.get(Unit)
                .map {
                    firstOrError(it) {
                        it.id == request
                    }
                }
    }

    /**
     * A missing id fails the Single with the shared NoSuchRegionException, which
     * ValidateAndUpdateRegionUseCase uses to clear its stored region; with duplicate ids the first
     * entry wins.
     */
    private fun firstOrError(list: List<Region>, predicate: (Region) -> Boolean) = list.firstOrNull(predicate) ?: throw NoSuchRegionException
}
