package pl.lorretec.restaurantclub.user.profile.edit.phone

import io.reactivex.Single
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.UserMutator

class UpdateUserPhoneUseCase(private val userMutator: UserMutator) :
    UseCase<UpdateUserPhoneRequest, Unit> {

    override fun invoke(request: UpdateUserPhoneRequest): Single<Unit> {
        // Only phone is set, with name passed as null; completion becomes a Unit success
        // for the sender.
        return userMutator.update(
            UserMutator.Request(
                name = null,
                phone = request.phone
            )
        ).toSingleDefault(Unit)
    }
}
