/*
 * Lets the fetcher run queries by wrapping the client's query call with Rx2Apollo as an Observable
 * of responses.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.Single

internal class RxApolloQueryExecutor<D : Operation.Data, V : Operation.Variables, Q : Query<D, D, V>>(
    private val client: ApolloClient,
) : ApolloFetcher.OperationExecutor<D, V, Q> {

    /**
     * Unlike the mutation executor, client.query runs inside fromCallable, so the call is created
     * only on subscription, anew for each subscriber, and an exception it throws arrives as
     * onError rather than from execute.
     */
    override fun execute(operation: Q): Observable<Response<D>> =
        Single.fromCallable { client.query(operation) }
            .flatMapObservable { Rx2Apollo.from(it as ApolloCall<D>) }
}
