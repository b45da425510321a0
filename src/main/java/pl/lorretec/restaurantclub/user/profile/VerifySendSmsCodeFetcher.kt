/*
 * Verifies an SMS code as a DataSource by running a GraphQL mutation through ApolloFetcher. get
 * builds the mutation from the request's code, executes it with call, and maps the returned user
 * fragment to a domain user wrapped in VerifySmsCodeResponse.
 */
package pl.lorretec.restaurantclub.user.profile

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.VerifySmsCodeMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeResponse

class VerifySendSmsCodeFetcher(
    executor: ApolloFetcher.OperationExecutor<VerifySmsCodeMutation.Data, VerifySmsCodeMutation.Variables, VerifySmsCodeMutation>
) : ApolloFetcher<VerifySmsCodeMutation.Data, VerifySmsCodeMutation.Variables, VerifySmsCodeMutation>(executor),
    DataSource<VerifySmsCodeRequest, VerifySmsCodeResponse> {

    override fun get(request: VerifySmsCodeRequest): Single<VerifySmsCodeResponse> {
        // The map step runs only on a successful result; a failed call passes its error down the
        // Single unchanged.
        return call(operation = buildMutation(request)).map {
            val userModel = it.verifySmsCode().fragments().user()
            val user = userModel.toUser()
            VerifySmsCodeResponse(user = user)
        }
    }

    private fun buildMutation(
        request: VerifySmsCodeRequest
    ): VerifySmsCodeMutation {
        return VerifySmsCodeMutation(request.code)
    }
}
