/*
 * Makes a stored card the default through a GraphQL mutation built from its id string, and offers
 * this as a DataSource that takes a CreditCard.Id and yields Unit.
 */
package pl.lorretec.restaurantclub.payment

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.SetDefaultCardMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class SetDefaultCardFetcher(
    executor: ApolloFetcher.OperationExecutor<SetDefaultCardMutation.Data, SetDefaultCardMutation.Variables, SetDefaultCardMutation>
) : ApolloFetcher<SetDefaultCardMutation.Data, SetDefaultCardMutation.Variables, SetDefaultCardMutation>(executor), DataSource<CreditCard.Id, Unit> {

    override fun get(request: CreditCard.Id): Single<Unit> {
        // Mapping to Unit drops the response data, so the updated card list is not returned and
        // only completion or an error reaches the caller.
        return call(SetDefaultCardMutation(request.value)).map { }
    }
}
