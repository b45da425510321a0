/*
 * Builds the view models for a restaurant's ongoing festivals screen, choosing which one by the
 * requested class. Each one reads its data through a DataSourceToUseCaseAdapter wrapped around a
 * remote source taken from the application-wide factory. The festivals view model also gets the
 * restaurant id and the SharedRestaurantLoader held by this factory, so every festivals view model
 * made by one factory uses that same loader instance.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsViewModel

class RestaurantOngoingViewModelsFactory(
    private val restaurantId: RestaurantId,
    private val sharedLoader: SharedRestaurantLoader,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, but each branch runs only when T is assignable from the class that
     * branch builds; any other class throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(OngoingFestivalTableReservationProviderLoader::class.java) -> {
                OngoingFestivalTableReservationProviderLoader(
                    DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.reservationAvailableTables(),
                    ),
                ) as T
            }

            modelClass.isAssignableFrom(OngoingFestivalsViewModel::class.java) -> {
                OngoingFestivalsViewModel(
                    restaurantId,
                    DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.ongoingFestivalsForRestaurant(),
                    ),
                    sharedRestaurantLoader = sharedLoader,
                ) as T
            }

            else -> {
                throw IllegalArgumentException("Unknown view model class $modelClass")
            }
        }
    }
}
