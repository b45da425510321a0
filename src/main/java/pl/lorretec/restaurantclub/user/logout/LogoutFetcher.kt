/*
 * Runs the logout mutation through the inherited Apollo call and exposes it as a data source that
 * reports only success or failure.
 */
package pl.lorretec.restaurantclub.user.logout

import com.apollographql.apollo.api.Operation

import io.reactivex.Single

import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.UserLogoutMutation
import pl.lorretec.restaurantclub.datasource.DataSource

class LogoutFetcher(
	executor: ApolloFetcher.OperationExecutor<UserLogoutMutation.Data, Operation.Variables, UserLogoutMutation>
): ApolloFetcher<UserLogoutMutation.Data, Operation.Variables, UserLogoutMutation>(executor),
	DataSource<Unit, Unit> {

	override fun get(request: Unit): Single<Unit> {
		// The map discards the mutation's response data and emits Unit.
		return call(UserLogoutMutation())
			.map { }
	}
}
