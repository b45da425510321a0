/*
 * Makes the info button on the cancel-reservation screen open the refund information popup through
 * the activity's support fragment manager, with no fragment tag.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import pl.lorretec.restaurantclub.databinding.ActivityCancelReservationBinding

class InfoPopupConfigurator(
    private val activity: CancelReservationActivity
) : CancelReservationActivity.Configurator {

    override fun configure(binding: ActivityCancelReservationBinding) {
        binding.cancelReservationInfoButton.setOnClickListener { showRefundInformationPopup() }
    }

    private fun showRefundInformationPopup() {
        ReservationRefundPopup.newInstance()
            .show(activity.supportFragmentManager, null)
    }
}
