/*
 * Fetches the region list and reports a region only when exactly one exists.
 */
package pl.lorretec.restaurantclub.region

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.optional.Optional

class InitializeRegionsAndGetIfSingleUseCase(
        private val regionsDataSourceProvider: () -> DataSource<Unit, List<Region>>
) : UseCase<Unit, Optional<Region>> {

    override fun invoke(request: Unit): Single<Optional<Region>> {
        // singleOrNull gives null for both an empty list and a list of two or more, so either case
        // yields an empty Optional; the provider is called again on each invocation.
        return regionsDataSourceProvider().get(Unit).map { Optional.ofNullable(it.singleOrNull()) }
    }
}
