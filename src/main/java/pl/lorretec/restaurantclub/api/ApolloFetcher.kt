/*
 * Runs a GraphQL operation through a pluggable executor and turns the result into a Single of the
 * response data. call() takes only the first emitted response and swaps Apollo exceptions for
 * domain exceptions. It then checks the response: GraphQL errors become the exception built by
 * ResponseErrorsMapper, and missing data becomes a ParsingException.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import io.reactivex.Observable
import io.reactivex.Single
import pl.lorretec.restaurantclub.error.RemoteConnectionException
import pl.lorretec.restaurantclub.error.RemoteDataSourceException
import pl.lorretec.restaurantclub.errors.ParsingException

open class ApolloFetcher<D : Operation.Data, V : Operation.Variables,
    O : Operation<D, D, V>> protected constructor(private val executor: OperationExecutor<D, V, O>) {

    /**
     * If the executor completes without emitting anything, firstOrError signals
     * NoSuchElementException, which mapToDomainError passes through unchanged.
     */
    fun call(operation: O): Single<D> {
        return executor.execute(operation)
            .firstOrError()
            .onErrorResumeNext(::mapToDomainError)
            .flatMap(::extractDataOrSignalError)
    }

    private fun extractDataOrSignalError(response: Response<D>): Single<D> {
        if (response.hasErrors()) {
            return Single.error(ResponseErrorsMapper.mapErrorsToException(response.errors!!))
        }
        return response.data?.let { Single.just(it) }
            ?: Single.error(ParsingException("No data"))
    }

    /**
     * The network and parse subclasses must be tested before the general ApolloException, which
     * would otherwise match them first.
     */
    private fun mapToDomainError(throwable: Throwable): Single<Response<D>> {
        val error: Throwable = when (throwable) {
            is ApolloNetworkException -> RemoteConnectionException()
            is ApolloParseException -> ParsingException(throwable)
            is ApolloException -> RemoteDataSourceException()
            else -> throwable
        }
        return Single.error(error)
    }

    interface OperationExecutor<D : Operation.Data, V : Operation.Variables, O : Operation<D, D, V>> {

        fun execute(operation: O): Observable<Response<D>>

    }

}
