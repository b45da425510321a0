/*
 * Signs a user in with a Facebook token through a GraphQL mutation run by the inherited `call`,
 * then turns the response into a user paired with its auth token. As a DataSource, it gives
 * callers one Single for each token passed to `get`.
 */
package pl.lorretec.restaurantclub.user.login

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.FacebookLoginMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.UserWithToken
import pl.lorretec.restaurantclub.user.login.facebook.FacebookToken

class FacebookLoginFetcher(
    executor: ApolloFetcher.OperationExecutor<FacebookLoginMutation.Data, FacebookLoginMutation.Variables, FacebookLoginMutation>
) : ApolloFetcher<FacebookLoginMutation.Data, FacebookLoginMutation.Variables, FacebookLoginMutation>(executor),
    DataSource<FacebookToken, UserWithToken> {

    override fun get(request: FacebookToken): Single<UserWithToken> {
        // The token's raw value is the only mutation argument, and the mapping runs on each
        // response the call emits.
        return call(FacebookLoginMutation(request.value)).map { toUserWithToken(it) }
    }

    /**
     * A null user or auth token makes `!!` throw inside `map`, so the Single ends with an error
     * instead of emitting a half-filled result.
     */
    private fun toUserWithToken(data: FacebookLoginMutation.Data): UserWithToken {
        val result = data.facebookSignIn()
        val user = result.user()!!.fragments().user().toUser()
        val token = Token(result.authToken()!!)
        return UserWithToken(user, token)
    }
}
