/*
 * Decides which bottom navigation items are visible from the observed user. When a user is
 * present, the guest items are shown along with two more items; when no user is present, only the
 * three guest items are shown.
 */
package pl.lorretec.restaurantclub.main

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional

class BottomNavigationViewModelImpl(userUseCase: ObservableUseCase<Unit, Optional<User>>) : MainContract.BottomNavigationViewModel {
    private val guestSet = setOf(R.id.navigationDiscovery, R.id.navigationFestivals, R.id.navigationRestaurants)
    private val userSet = guestSet + setOf(R.id.navigationUser, R.id.navigationChefsMenu)

    /**
     * Each emission of the use case is mapped to an item set. For example, an empty Optional gives
     * hasValue false, so guestSet is chosen.
     */
    override val visibleItemIds: LiveData<Set<Int>> =
            userUseCase(Unit)
                    .map(Optional<User>::hasValue)
                    .map(::chooseItemSet)
                    .toLiveData()

    private fun chooseItemSet(isLoggedIn: Boolean) = if (isLoggedIn) userSet else guestSet
}
