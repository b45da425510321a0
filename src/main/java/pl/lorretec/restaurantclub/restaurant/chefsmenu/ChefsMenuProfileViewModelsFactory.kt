/*
 * Builds the view models of a chef's menu profile screen: each supported class gets a new loader
 * whose remote data source from REMOTE_DATA_SOURCES_FACTORY is wrapped in
 * DataSourceToUseCaseAdapter, and any other class is rejected with IllegalArgumentException.
 */
package pl.lorretec.restaurantclub.restaurant.chefsmenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.REMOTE_DATA_SOURCES_FACTORY
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantReservableLoader

class ChefsMenuProfileViewModelsFactory(
        private val chefsMenuId: String,
        private val restaurantId: RestaurantId,
        private val reservationTable: Reservation? = null) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =  when {
            // isAssignableFrom also matches a requested supertype, and branches are tried top to
            // bottom, so a class shared by several loaders yields the first of them.
            modelClass.isAssignableFrom(SharedChefsMenuProfileLoader::class.java) ->
                SharedChefsMenuProfileLoader(chefsMenuId,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.chefsMenuProfile()))

            // No festival id is given here and the last argument is true, where the festival
            // details factory passes its festival id and false.
            modelClass.isAssignableFrom(RestaurantReservableLoader::class.java) ->
                RestaurantReservableLoader(restaurantId, null,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.restaurantReservable()), true)

            modelClass.isAssignableFrom(VariantTableReservationProviderLoader::class.java) ->
                VariantTableReservationProviderLoader(reservationTable,
                        DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.reservationAvailableTables()))

            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        }

        // The cast holds because the chosen branch built an instance of a class that modelClass is
        // assignable from.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
