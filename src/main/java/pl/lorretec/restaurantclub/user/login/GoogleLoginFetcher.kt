/*
 * Runs the Google sign-in mutation for a Google token and maps the reply into a user with its auth
 * token. It mirrors the Facebook fetcher, differing only in the mutation and the result field it
 * reads.
 */
package pl.lorretec.restaurantclub.user.login

import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GoogleLoginMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.UserWithToken
import pl.lorretec.restaurantclub.user.login.google.GoogleToken

class GoogleLoginFetcher(
    executor: ApolloFetcher.OperationExecutor<GoogleLoginMutation.Data, GoogleLoginMutation.Variables, GoogleLoginMutation>
) : ApolloFetcher<GoogleLoginMutation.Data, GoogleLoginMutation.Variables, GoogleLoginMutation>(executor),
    DataSource<GoogleToken, UserWithToken> {

    override fun get(request: GoogleToken): Single<UserWithToken> {
        // Only the token's value is sent, and each emitted response is converted by
        // `toUserWithToken`.
        return call(GoogleLoginMutation(request.value)).map { toUserWithToken(it) }
    }

    private fun toUserWithToken(data: GoogleLoginMutation.Data): UserWithToken {
        val result = data.googleSignIn()
        // Both the user and the auth token are forced with `!!`. A missing one throws within
        // `map`, and RxJava turns that into an error on the Single.
        val user = result.user()!!.fragments().user().toUser()
        val token = Token(result.authToken()!!)
        return UserWithToken(user, token)
    }
}
