/*
 * Loads the current user as a DataSource taking Unit: it runs GetUserQuery via ApolloFetcher.call
 * and maps the data to User.
 */
package pl.lorretec.restaurantclub.user

import com.apollographql.apollo.api.Operation
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetUserQuery
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource

class GetUserFetcher(
        executor: ApolloFetcher.OperationExecutor<GetUserQuery.Data, Operation.Variables, GetUserQuery>
) : ApolloFetcher<GetUserQuery.Data, Operation.Variables, GetUserQuery>(executor), DataSource<Unit, User> {

    override fun get(request: Unit): Single<User> = call(GetUserQuery())
            .map(this::toUser)

    /**
     * A null user in the response fails the Single with UserNotFoundException, which
     * InitializeUserUseCase handles by logging out.
     */
    private fun toUser(it: GetUserQuery.Data): User = (it.user() ?: throw UserNotFoundException())
            .fragments().user()
            .let { it.toUser() }
}
