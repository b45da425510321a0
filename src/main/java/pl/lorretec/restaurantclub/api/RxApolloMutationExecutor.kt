/*
 * Lets the fetcher run mutations: execute creates the client's mutate call as soon as it is
 * invoked, casts it to ApolloCall<D> and wraps it with Rx2Apollo as an Observable of responses.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable

internal class RxApolloMutationExecutor<D : Operation.Data, V : Operation.Variables, M : Mutation<D, D, V>>(
    private val client: ApolloClient,
) : ApolloFetcher.OperationExecutor<D, V, M> {

    override fun execute(operation: M): Observable<Response<D>> {
        return Rx2Apollo.from(client.mutate(operation) as ApolloCall<D>)
    }
}
