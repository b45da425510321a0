/*
 * Logs a user in with an email and password through a GraphQL mutation and maps the response into
 * a user with an auth token. It is exposed as a DataSource keyed by LoginRequest.
 */
package pl.lorretec.restaurantclub.user.login

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UserLoginMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.UserWithToken

class LoginFetcher(
    executor: ApolloFetcher.OperationExecutor<UserLoginMutation.Data, UserLoginMutation.Variables, UserLoginMutation>
) :
    ApolloFetcher<UserLoginMutation.Data, UserLoginMutation.Variables, UserLoginMutation>(executor),
    DataSource<LoginRequest, UserWithToken> {

    override fun get(request: LoginRequest): Single<UserWithToken> {
        // The email and password are passed as the mutation's two arguments, in that order.
        return call(UserLoginMutation(request.email, request.password)).map { toUserWithToken(it) }
    }

    private fun toUserWithToken(data: UserLoginMutation.Data): UserWithToken {
        // Here the sign-in result itself may be null, so it is forced along with the user and the
        // token. Any null throws inside `map` and fails the Single.
        val result = data.signIn()!!
        val user = result.user()!!.fragments().user().toUser()
        val token = Token(result.authToken()!!)
        return UserWithToken(user, token)
    }
}
