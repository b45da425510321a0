/*
 * Builds a chef's-menu listing query filtered by region ids, runs it through the inherited call,
 * and maps the returned data into a ChefsMenuListingResponse. get returns a Single that emits one
 * response or an error. toResponse is the only mapping step and is public, so it can also be
 * applied to query data directly.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ApolloFetcher.OperationExecutor
import pl.lorretec.restaurantclub.api.GetChefsMenuListingQuery
import pl.lorretec.restaurantclub.api.GetChefsMenuListingQuery.Data
import pl.lorretec.restaurantclub.api.GetChefsMenuListingQuery.Variables
import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuInfo
import pl.lorretec.restaurantclub.datasource.DataSource

class ChefsMenuListingFetcher(val executor: OperationExecutor<Data, Variables, GetChefsMenuListingQuery>) :
    ApolloFetcher<Data, Variables, GetChefsMenuListingQuery>(executor),
    DataSource<ChefsMenuListingRequest, ChefsMenuListingResponse> {

    /**
     * The region ids are wrapped as an optional query input. The built query is passed to call,
     * and its Data is mapped once it arrives.
     */
    override fun get(request: ChefsMenuListingRequest): Single<ChefsMenuListingResponse> =
        GetChefsMenuListingQuery(Input.optional(request.regionIds))
            .let(::call)
            .map(::toResponse)

    fun toResponse(data: Data): ChefsMenuListingResponse {
        // A missing nodes list gives an empty listing. Each !! throws NullPointerException on a
        // null id, name, restaurant name or restaurant id, which inside the Rx map turns the
        // Single into an error. Only the image may be absent.
        val menuItems = data.reservableExtras().nodes().orEmpty().map { node ->
            ChefsMenuInfo(
                id = node.id()!!,
                name = node.name()!!,
                price = node.price().toFloat(),
                restaurantName = node.restaurant().name()!!,
                restaurantId = node.restaurant().id()!!,
                image = node.image()?.preview()
            )
        }
        return ChefsMenuListingResponse(menuItems)
    }
}
