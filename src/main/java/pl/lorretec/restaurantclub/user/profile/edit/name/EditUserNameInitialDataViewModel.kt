/*
 * Exposes the user's current first and last name as LiveData for the edit form.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class EditUserNameInitialDataViewModel(
        userUseCase: ObservableUseCase<Unit, Optional<User>>
) : EditUserNameContract.InitialDataViewModel, RxViewModel() {

    /**
     * take(1) keeps only the first value, and cache() shares one subscription between both name
     * streams.
     */
    private val user = userUseCase(Unit)
        .take(1)
        .cache()

    /**
     * A missing user or name gives an empty string.
     */
    override val firstName = user.map { it.value?.name?.first ?: "" }
            .toLiveData()

    override val lastName = user.map { it.value?.name?.last ?: "" }
            .toLiveData()
}
