/*
 * Sends a user update mutation built from UserMutator.Request and returns the updated User the
 * server reports back. call from ApolloFetcher runs the mutation; toMutation maps the request's
 * first name, last name and phone into inputs, and toUser reads the returned user fragment.
 */
package pl.lorretec.restaurantclub.user

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UserUpdateMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource

class UpdateUserFetcher(
        executor: ApolloFetcher.OperationExecutor<UserUpdateMutation.Data, UserUpdateMutation.Variables, UserUpdateMutation>
) : ApolloFetcher<UserUpdateMutation.Data, UserUpdateMutation.Variables, UserUpdateMutation>(executor), DataSource<UserMutator.Request, User> {

    override fun get(request: UserMutator.Request): Single<User> = call(toMutation(request))
            .map(this::toUser)

    /**
     * Input.optional leaves a null field absent, so a missing name or phone is omitted and the
     * server keeps its value.
     */
    private fun toMutation(request: UserMutator.Request): UserUpdateMutation = UserUpdateMutation(
            Input.optional(request.name?.first),
            Input.optional(request.name?.last),
            Input.optional(request.phone)
    )

    /**
     * Reads the same user fragment as GetUserFetcher, so both converge on the shared toUser
     * mapping.
     */
    private fun toUser(it: UserUpdateMutation.Data): User = it.updateUser().fragments().user().toUser()
}
