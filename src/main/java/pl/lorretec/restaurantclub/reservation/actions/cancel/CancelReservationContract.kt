/*
 * Groups the pieces of the cancel-reservation screen: its view model surface, a confirmation
 * callback, button visibility flags and a controller event.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.controller.Controller

interface CancelReservationContract {

    interface ViewModel {

        val imageTitleSubtitleViewModel: LiveData<ImageTitleSubtitleViewModel>

        fun editReservation()
    }

    interface OnCancelReservationConfirmedListener {

        fun onConfirmed()
    }

    data class VisibilityViewModel(
            val infoButtonVisibility: Boolean,
            val editReservationVisibility: Boolean,
            val cancelReservationVisibility: Boolean
    )

    /**
     * Being an object, every emission of this event is the same instance, so receivers can match
     * it by identity.
     */
    object ReservationCanceledEvent : Controller.Event
}
