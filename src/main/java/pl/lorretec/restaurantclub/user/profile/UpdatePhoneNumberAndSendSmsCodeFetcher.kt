/*
 * Builds a GraphQL mutation from the phone number in the request, runs it through the inherited
 * call, and turns the returned user fragment into a response. ApolloFetcher supplies call using
 * the injected executor. DataSource lets callers use get, which returns a Single that emits one
 * response or passes on the error from the call.
 */
package pl.lorretec.restaurantclub.user.profile

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UpdatePhoneNumberAndSendSmsCodeMutation
import pl.lorretec.restaurantclub.api.toUser
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeResponse

class UpdatePhoneNumberAndSendSmsCodeFetcher(
    executor: OperationExecutor<
            UpdatePhoneNumberAndSendSmsCodeMutation.Data
            , UpdatePhoneNumberAndSendSmsCodeMutation.Variables
            , UpdatePhoneNumberAndSendSmsCodeMutation>
) : ApolloFetcher<
        UpdatePhoneNumberAndSendSmsCodeMutation.Data
        , UpdatePhoneNumberAndSendSmsCodeMutation.Variables
        , UpdatePhoneNumberAndSendSmsCodeMutation>(executor),
    DataSource<UpdatePhoneNumberAndSendSmsCodeRequest, UpdatePhoneNumberAndSendSmsCodeResponse> {

    override fun get(
        request: UpdatePhoneNumberAndSendSmsCodeRequest
    ): Single<UpdatePhoneNumberAndSendSmsCodeResponse> = call(buildMutation(request))
        .map {
            // Only the user fragment of the sendSmsCode result goes on; toUser then converts it to
            // the app's User.
            it.sendSmsCode().fragments().user()
        }.map {
            it.toUser()
        }.map {
            UpdatePhoneNumberAndSendSmsCodeResponse(it)
        }

    // Only the request's phone number becomes a mutation variable.
    private fun buildMutation(
        request: UpdatePhoneNumberAndSendSmsCodeRequest
    ) = UpdatePhoneNumberAndSendSmsCodeMutation(
        request.phoneNumber
    )
}
