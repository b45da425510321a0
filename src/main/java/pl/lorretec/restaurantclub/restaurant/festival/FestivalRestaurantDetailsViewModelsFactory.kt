/*
 * Builds the view models of a festival restaurant's details screen from the restaurant id,
 * festival id and an optional reservation, each backed by a remote data source from
 * REMOTE_DATA_SOURCES_FACTORY wrapped in DataSourceToUseCaseAdapter; unknown classes throw
 * IllegalArgumentException.
 */
package pl.lorretec.restaurantclub.restaurant.festival

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.REMOTE_DATA_SOURCES_FACTORY
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantReservableLoader

class FestivalRestaurantDetailsViewModelsFactory(
        private val restaurantId: RestaurantId,
        private val festivalId: FestivalId,
        private val reservationTable: Reservation? = null) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =  when {
            // Branches are tried in order and isAssignableFrom also accepts a supertype, so a
            // request for a shared supertype gets the first matching loader.
            modelClass.isAssignableFrom(SharedFestivalInfoLoader::class.java) ->
                SharedFestivalInfoLoader(restaurantId, festivalId,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.restaurantFestival()))

            // reservationTable is null when the caller gives none, and is passed on as it is.
            modelClass.isAssignableFrom(VariantTableReservationProviderLoader::class.java) ->
                VariantTableReservationProviderLoader(reservationTable,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.reservationAvailableTables()))

            // Here the festival id and false are passed, where the chef's menu factory passes null
            // and true.
            modelClass.isAssignableFrom(RestaurantReservableLoader::class.java) ->
                RestaurantReservableLoader(restaurantId, festivalId,
                    DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.restaurantReservable()), false)

            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        }

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
