/*
 * Adds the reservation actions footer to the summary screen. It inflates the footer layout into
 * the scrollable content container and binds whichever ActionsFooterContract view model it is
 * given. That lets the daily and festival variants share one layout.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutReservationActionsFooterBinding
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity

class ReservationActionsFooterConfigurator(
    private val activity: AppCompatActivity,
    private val viewModel: ActionsFooterContract.ViewModel
) : ReservationSummaryActivity.Configurator {

    override fun configure(binding: ActivityReservationSummaryBinding) {
        inflateFooter(binding)
    }

    /**
     * Passing true appends the footer to the container. The binding is not kept after this method
     * returns.
     */
    private fun inflateFooter(rootBinding: ActivityReservationSummaryBinding) {
        DataBindingUtil.inflate<LayoutReservationActionsFooterBinding>(
            LayoutInflater.from(rootBinding.root.context),
            R.layout.layout_reservation_actions_footer,
            rootBinding.reservationSummaryScrollableContentContainer,
            true
        ).apply {
            // A lifecycle owner is needed for the layout's LiveData bindings to update while the
            // activity is active.
            lifecycleOwner = activity
            viewModel = this@ReservationActionsFooterConfigurator.viewModel
        }
    }
}
