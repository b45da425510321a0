/*
 * Builds the up-sell view models for one reservation id, wrapping the matching remote data source
 * in a use-case adapter for each. A request for any other class throws IllegalArgumentException.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RemoteDataSourcesFactory
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.reservation.ReservationId

class DailyReservationViewModelFactory(private val reservationId: ReservationId) : ViewModelProvider.Factory {

    /**
     * Read from the application-wide factory on each access rather than held by this instance.
     */
    private val remotesFactory: RemoteDataSourcesFactory
        get() = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the exact class or any of its supertypes, so a request for
        // ViewModel itself matches the first branch.
        val model: ViewModel = when {
            modelClass.isAssignableFrom(MutableQuantitiesUpSellsSource::class.java) -> MutableQuantitiesUpSellsSource(
                    reservationId = reservationId,
                    useCase = DataSourceToUseCaseAdapter(remotesFactory.reservationUpSells())
            ).let(modelClass::cast)!!

            modelClass.isAssignableFrom(ConfirmUpSellsSender::class.java) -> ConfirmUpSellsSender(
                    reservationId,
                    DataSourceToUseCaseAdapter(remotesFactory.updateDailyUpSells())
            ).let(modelClass::cast)!!

            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        }
        // Erasure leaves this cast unchecked, but each branch has already passed through
        // modelClass::cast.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
