/*
 * Maps a name update request onto the user mutator's general update request.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

import io.reactivex.Single

import kotlin.Unit

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.user.UserMutator

class UpdateUserNameUseCase(private val userMutator: UserMutator) : UseCase<UpdateUserNameRequest, Unit> {

    /**
     * Completion of the mutator's update becomes a Single emitting Unit, which matches the UseCase
     * result type.
     */
    override fun invoke(request: UpdateUserNameRequest): Single<Unit> =
        userMutator.update(request.toUpdateUserRequest()).toSingleDefault(Unit)

    /**
     * Phone is passed as null, and only the name comes from the request.
     */
    private fun UpdateUserNameRequest.toUpdateUserRequest() = UserMutator.Request(
        name = User.Name(firstName, lastName),
        phone = null
    )
}
