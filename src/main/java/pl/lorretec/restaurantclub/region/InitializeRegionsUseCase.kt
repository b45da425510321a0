/*
 * Runs the region fetch only for its side effects, so callers learn just success or failure.
 */
package pl.lorretec.restaurantclub.region

import io.reactivex.Completable
import pl.lorretec.restaurantclub.CompletableUseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Region

class InitializeRegionsUseCase(private val regionsDataSource: DataSource<Unit, List<Region>>) : CompletableUseCase<Unit> {

    override fun invoke(request: Unit): Completable {
        // ignoreElement drops the emitted list but still passes on any error from the source.
        return regionsDataSource.get(request).ignoreElement()
    }
}
