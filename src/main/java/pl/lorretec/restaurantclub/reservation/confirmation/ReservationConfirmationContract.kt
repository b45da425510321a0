/*
 * Declares what the confirmation view model exposes to the layout and the two Controller events
 * this screen uses. FinishReservationFlow leaves the flow, and ShareReservationEvent is a
 * PlainTextShareEvent carrying the text to share.
 */
package pl.lorretec.restaurantclub.reservation.confirmation

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.PlainTextShareEvent

interface ReservationConfirmationContract {

    interface ViewModel {
        val imageTitleSubtitle: LiveData<ImageTitleSubtitleViewModel>
        fun shareReservation(reservationUrl: String)
    }

    object FinishReservationFlow : Controller.Event
    data class ShareReservationEvent(override val content: Label) : PlainTextShareEvent

}
