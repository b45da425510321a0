/*
 * Builds ChoosePaymentMethodViewModel for the saved-state ViewModel machinery. Its dependencies
 * come from static providers on RestaurantClubApplication: a refresh use case from the user
 * manager, plus the remote delete-card and set-default-card data sources, each wrapped in
 * DataSourceToUseCaseAdapter. The SavedStateHandle from AbstractSavedStateViewModelFactory is
 * passed through, so the ViewModel sees defaultArgs and restored state.
 */
package pl.lorretec.restaurantclub.payment.method

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter

class ChoosePaymentMethodViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // This passes when T is ChoosePaymentMethodViewModel or any supertype, such as ViewModel
        // itself, since the new instance is still a T.
        if (modelClass.isAssignableFrom(ChoosePaymentMethodViewModel::class.java)) {
            // The unchecked cast to T holds because the check above passed.
            return ChoosePaymentMethodViewModel(
                RestaurantClubApplication.USER_MANAGER_PROVIDER
                    .invoke()
                    .toRefreshUseCase(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY
                    .deleteCard()
                    .let { DataSourceToUseCaseAdapter(it) },
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY
                    .setDefaultCard()
                    .let { DataSourceToUseCaseAdapter(it) },
                handle
            ) as T
        } else {
            // Any other requested class fails at once instead of returning an instance of the
            // wrong type.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
