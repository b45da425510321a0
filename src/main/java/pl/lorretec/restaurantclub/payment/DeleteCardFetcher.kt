/*
 * Deletes a stored card through a GraphQL mutation built from the card's id string, and offers
 * this as a DataSource that takes a CreditCard.Id and yields Unit.
 */
package pl.lorretec.restaurantclub.payment

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.DeleteCardMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class DeleteCardFetcher(
    executor: ApolloFetcher.OperationExecutor<DeleteCardMutation.Data, DeleteCardMutation.Variables, DeleteCardMutation>
) : ApolloFetcher<DeleteCardMutation.Data, DeleteCardMutation.Variables, DeleteCardMutation>(executor), DataSource<CreditCard.Id, Unit> {

    override fun get(request: CreditCard.Id): Single<Unit> {
        // The response data is dropped by mapping to Unit, so callers learn only success, while
        // errors from call still pass through the Single.
        return call(DeleteCardMutation(request.value)).map {  }
    }
}
