/*
 * Loads every region with one GraphQL query and converts the response into domain Region objects,
 * serving them as a DataSource that takes no request value.
 */
package pl.lorretec.restaurantclub.region

import com.apollographql.apollo.api.Operation
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetAllRegionsQuery
import pl.lorretec.restaurantclub.api.toRegion
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.location.Region

class GetAllRegionsFetcher(executor: ApolloFetcher.OperationExecutor<GetAllRegionsQuery.Data, Operation.Variables, GetAllRegionsQuery>)
    : ApolloFetcher<GetAllRegionsQuery.Data, Operation.Variables, GetAllRegionsQuery>(executor), DataSource<Unit, List<Region>> {

    override fun get(request: Unit): Single<List<Region>> {
        return call(GetAllRegionsQuery()).map {
            it.toDomainRegions()
        }
    }

    /**
     * Each region is read through its region fragment, so the list keeps the response's order and
     * size, and an empty response gives an empty list.
     */
    private fun GetAllRegionsQuery.Data.toDomainRegions() = regions().map { it.fragments().region().toRegion() }
}
