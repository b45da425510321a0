/*
 * Performs sign-up through a GraphQL mutation run with Apollo. Request fields become
 * UserSignUpMutation arguments, the inherited call executes it, and the response is mapped to a
 * UserWithToken inside the returned Single.
 */
package pl.lorretec.restaurantclub.user.signup

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UserSignUpMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.UserWithToken

class SignUpFetcher(
    executor: ApolloFetcher.OperationExecutor<UserSignUpMutation.Data, UserSignUpMutation.Variables, UserSignUpMutation>
) : ApolloFetcher<
        UserSignUpMutation.Data,
        UserSignUpMutation.Variables,
        UserSignUpMutation>(executor), SignUpDataSource {

    /**
     * The arguments are passed in the mutation's order: email, first name, last name, password and
     * newsletter consent.
     */
    override fun get(request: SignUpDataSource.Request): Single<UserWithToken> =
        call(
            UserSignUpMutation(
                request.email,
                request.firstName,
                request.lastName,
                request.password,
                request.newsletterConsent
            )
        ).map {
            it.toUserWithToken()
        }


    /**
     * The !! operators throw a NullPointerException when the response lacks the user or the auth
     * token. Inside map, that exception becomes an error of the returned Single.
     */
    private fun UserSignUpMutation.Data.toUserWithToken(): UserWithToken {
        val user = createUser()

        return UserWithToken(
            user = user.user()!!.fragments().user().toUser(),
            token = Token(user.authToken()!!)
        )
    }
}
