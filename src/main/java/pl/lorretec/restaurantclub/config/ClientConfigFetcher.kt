/*
 * Runs the client config GraphQL query through the inherited call and maps its clientConfigs
 * result into a ClientConfigResponse. It serves that result as a DataSource whose request carries
 * no input.
 */
package pl.lorretec.restaurantclub.config

import com.apollographql.apollo.api.Operation

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetClientConfigQuery
import pl.lorretec.restaurantclub.datasource.DataSource

/**
 * Single fetcher implementation that uses Apollo GraphQL library
 */
class ClientConfigFetcher(
    val executor: ApolloFetcher.OperationExecutor<GetClientConfigQuery.Data, Operation.Variables, GetClientConfigQuery>
) : ApolloFetcher<GetClientConfigQuery.Data, Operation.Variables, GetClientConfigQuery>(executor),
    DataSource<Unit, ClientConfigResponse> {

    /**
     * The request is Unit because a new query object is built with no variables, and any error
     * from call passes through map unchanged.
     */
    override fun get(request: Unit): Single<ClientConfigResponse> =
        call(GetClientConfigQuery()).map {
            // run makes clientConfigs() the receiver, so each response field is read by its
            // matching name.
            it.clientConfigs().run {
                ClientConfigResponse(
                    mgmEnabled = mgmEnabled(),
                    d2dDefaultReservableFrom = d2dDefaultReservableFrom(),
                    d2dReservableFrom = d2dReservableFrom(),
                    reservableExtraDefaultReservableFrom = reservableExtraDefaultReservableFrom(),
                    reservableExtraReservableFrom = reservableExtraReservableFrom()
                )
            }
        }
}
