/*
 * Fetches the current user's invitation code with a GraphQL query through the inherited call and
 * wraps it in a MyInvitationCodeResponse.
 */
package pl.lorretec.restaurantclub.user.profile

import com.apollographql.apollo.api.Operation
import io.reactivex.Single
import kotlin.Unit
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetMyInvitationCodeQuery
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.profile.invite.MyInvitationCodeResponse

class MyInvitationCodeFetcher(val executor: ApolloFetcher.OperationExecutor<GetMyInvitationCodeQuery.Data, Operation.Variables, GetMyInvitationCodeQuery>) : ApolloFetcher<GetMyInvitationCodeQuery.Data, Operation.Variables, GetMyInvitationCodeQuery>(executor), DataSource<Unit, MyInvitationCodeResponse> {
    /**
     * A null mgmInvitationCode becomes an empty string, so consumers get no null here but must
     * treat "" as having no code.
     */
    override fun get(request: Unit): Single<MyInvitationCodeResponse> = call(GetMyInvitationCodeQuery()).map {
        MyInvitationCodeResponse(
            code = it.mgmInvitationCode() ?: ""
        )
    }

}
