/*
 * Maps each requested view-model class to a new instance wired to use cases adapted from the
 * app-wide remote data sources, the file downloader and the user manager provider. The restaurant
 * id, the optional chef's menu id and the optional table selection given to the factory are the
 * only per-screen inputs.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.FILE_DOWNLOADER
import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.REMOTE_DATA_SOURCES_FACTORY
import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.USER_MANAGER_PROVIDER
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsViewModel
import pl.lorretec.restaurantclub.restaurant.pages.menu.GetMenuFileUseCase
import pl.lorretec.restaurantclub.restaurant.pages.menu.RestaurantMenuViewModel
import pl.lorretec.restaurantclub.restaurant.reservation.CreateReservationSender
import pl.lorretec.restaurantclub.user.GuardUnauthorizedAccessUseCase

/**
 * Builds the view models for a day-to-day restaurant's details screen from remote data sources.
 */
class RestaurantDetailsViewModelsFactory(
        private val restaurantId: RestaurantId,
        private val chefsMenuId: String? = null,
        private val tableInfo: Reservation? = null) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom asks whether a listed class can be assigned to the requested one, so a
     * request for a supertype gets the first branch that fits, and the branch order therefore
     * matters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            // The restaurant id and the chef's menu id, which may be null, travel together in one
            // RestaurantRequest.
            modelClass.isAssignableFrom(SharedRestaurantLoader::class.java) ->
                SharedRestaurantLoader(RestaurantRequest(restaurantId, chefsMenuId),
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.restaurantById()))

            modelClass.isAssignableFrom(RestaurantReservableLoader::class.java) ->
                RestaurantReservableLoader(restaurantId, null,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.restaurantReservable()), false)

            // tableInfo is passed through unchanged and may be null.
            modelClass.isAssignableFrom(VariantTableReservationProviderLoader::class.java) ->
                VariantTableReservationProviderLoader(tableInfo,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.reservationAvailableTables()))

            // Only an active user creates a reservation; a guest or an unverified user gets the
            // error that starts the login or the e-mail confirmation.
            modelClass.isAssignableFrom(CreateReservationSender::class.java) ->
                CreateReservationSender(GuardUnauthorizedAccessUseCase(USER_MANAGER_PROVIDER(),
                        CreateReservationUseCase(
                                REMOTE_DATA_SOURCES_FACTORY.createDailyReservation(),
                                REMOTE_DATA_SOURCES_FACTORY.createFestivalReservation(),
                                REMOTE_DATA_SOURCES_FACTORY.createChefsMenuReservation())))

            // This calls create again, so the festivals view model gets a new
            // SharedRestaurantLoader of its own rather than any instance a ViewModelProvider may
            // already hold for that class.
            modelClass.isAssignableFrom(OngoingFestivalsViewModel::class.java) ->
                OngoingFestivalsViewModel(restaurantId,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.ongoingFestivalsForRestaurant()),
                        sharedRestaurantLoader = create(SharedRestaurantLoader::class.java))

            // No restaurant id is needed here; the restaurant arrives later through
            // restaurantSource.
            modelClass.isAssignableFrom(RestaurantMenuViewModel::class.java) ->
                RestaurantMenuViewModel(GetMenuFileUseCase(FILE_DOWNLOADER))

            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        }

        // The unchecked cast holds because each branch builds an instance of the class it has just
        // tested against modelClass.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
