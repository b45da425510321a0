/*
 * Adapts the Apollo PayU payment methods query into a DataSource with no request input. get runs
 * the query and maps its data into a PayUPaymentMethodsResponse.
 */
package pl.lorretec.restaurantclub.payment.payu

import com.apollographql.apollo.api.Operation
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetPayUPaymentMethodsQuery
import pl.lorretec.restaurantclub.datasource.DataSource

class PayUPaymentMethodsFetcher(
    val executor: ApolloFetcher.OperationExecutor<GetPayUPaymentMethodsQuery.Data, Operation.Variables, GetPayUPaymentMethodsQuery>
) : ApolloFetcher<GetPayUPaymentMethodsQuery.Data, Operation.Variables, GetPayUPaymentMethodsQuery>(
    executor
), DataSource<Unit, PayUPaymentMethodsResponse> {

    override fun get(request: Unit): Single<PayUPaymentMethodsResponse> =
        call(GetPayUPaymentMethodsQuery())
            .map { it.toResponse() }

    /**
     * Takes the pay-by-link entries from the payByLink fragment and wraps the mapped list in a
     * response.
     */
    private fun GetPayUPaymentMethodsQuery.Data.toResponse(): PayUPaymentMethodsResponse =
        payuPaymentMethods().fragments().payByLink().payByLinks()
            .map {
                // The !! on name and value throws when either is null. Inside the Rx map, that
                // makes the whole Single fail instead of skipping the entry.
                PayUPaymentMethod(
                    brandImageUrl = it.brandImageUrl(),
                    name = it.name()!!,
                    value = it.value()!!,
                )
            }
            .let(::PayUPaymentMethodsResponse)
}
