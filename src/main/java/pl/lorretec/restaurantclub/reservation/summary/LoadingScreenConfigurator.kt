/*
 * Shows or hides a loading state over the reservation summary container by feeding the provider's
 * loader-visibility LiveData into a LoadingScreen observer built with the loading-state layout.
 */
package pl.lorretec.restaurantclub.reservation.summary

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding

class LoadingScreenConfigurator(
    private val activity: ReservationSummaryActivity,
    private val loaderStateProvider: LoadingScreenContract.LoaderStateProvider
) : ReservationSummaryActivity.Configurator {

    override fun configure(binding: ActivityReservationSummaryBinding) {
        val observer = LoadingScreen(
            binding.reservationSummaryContainer,
            R.layout.activity_reservation_summary_loading_state
        )
        // Observed with the activity as owner, so changes stop reaching the screen once the
        // activity is destroyed.
        loaderStateProvider.isLoaderVisible.observe(activity, observer)
    }
}
