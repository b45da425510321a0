/*
 * Adapts the reset-password GraphQL mutation to the string-keyed DataSource interface, so a caller
 * passes one string and gets a Unit Single.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import io.reactivex.Single
import kotlin.Unit
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.ResetPasswordMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class ResetPasswordFetcher(executor: ApolloFetcher.OperationExecutor<ResetPasswordMutation.Data, ResetPasswordMutation.Variables, ResetPasswordMutation>) :
        ApolloFetcher<ResetPasswordMutation.Data, ResetPasswordMutation.Variables, ResetPasswordMutation>(executor),
        DataSource<String, Unit> {

    /**
     * The mutation's response data is dropped by mapping to Unit, so callers learn only success or
     * failure.
     */
    override fun get(request: String): Single<Unit> = call(ResetPasswordMutation(request)).map {}
}
