/*
 * Exposes the signed-in user's full name and initials as LiveData, both derived from a single user
 * stream.
 */
package pl.lorretec.restaurantclub.user.profile

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional

class UserHeaderViewModel(
    getUserUseCase: ObservableUseCase<Unit, Optional<User>>

) : UserProfileContract.HeaderViewModel {

    override val userName: LiveData<String>

    override val userInitials: LiveData<String>

    init {

        // Empty Optionals are filtered out, so neither LiveData emits until a user is present.
        // refCount subscribes upstream while either output is observed.
        val name = getUserUseCase(Unit)
            /*TODO represent no value*/
            .filter { it.hasValue() }
            .map { it.toName() }
            // share the latest name between both mapped streams
            .replay(1)
            .refCount()

        userName = name.map { it.full }.toLiveData()

        userInitials = name.map { it.initials }.toLiveData()
    }

    /**
     * The non-null assertion depends on the hasValue filter running before toName.
     */
    private fun Optional<User>.toName(): User.Name = this.value!!.name
}
