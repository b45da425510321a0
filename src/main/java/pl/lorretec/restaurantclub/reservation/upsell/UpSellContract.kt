/*
 * Defines the contract between the up-sell screen and its collaborators. It holds view-model
 * interfaces that expose LiveData for the item list and the festival-drink section, the item and
 * selection data classes, and the Controller events the screen raises. A tapped item becomes an
 * event carrying its id and title. The popup pairs a stream of id/count pairs with per-id lookups
 * for item info and quantity bounds.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import android.text.SpannedString

import androidx.lifecycle.LiveData

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import io.reactivex.Observable

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.recycler.MultiTypeData

interface UpSellContract {

    interface ViewModel {
        val upSells: LiveData<MultiTypeData>
        val festivalDrinkLabel: LiveData<SpannedString>
        val festivalDrinksEnabled: LiveData<Boolean>
    }

    /**
     * The id is private, so outside code reaches it through clickEvent; data-class equality and
     * copy still take the id into account.
     */
    data class UpSellItem(
        private val id: UpSell.Id,
        val title: String,
        val subtitle: Label,
        val logo: ImageResolver,
        val isEnabled: Boolean
    ) {
        /**
         * A new event is built on every read, so two reads give equal but separate instances.
         */
        val clickEvent: Controller.Event
            get() = UpSellSelectedEvent(id, title)
    }

    data class ReservationUpSellsUpdatedEvent(val reservationId: ReservationId) : Controller.Event
    data class UpSellSelectedEvent(val upSellId: UpSell.Id, val upSellName: String) : Controller.Event
    /**
     * Singleton events carry no data, so each emission is the same instance.
     */
    object NoAvailableUpSellsEvent : Controller.Event
    object AgeConfirmationNeededEvent : Controller.Event

    data class SelectedUpSellItem(
        val upSellItem: UpSellItem,
        val quantity: Label,
        val totalPrice: Label
    )

    /**
     * Quantities arrive as a stream keyed by UpSell, while response is a single snapshot.
     */
    interface UpSellsSource {
        val upSellsWithQuantity: Observable<Map<UpSell, Int>>
        val response: UpSellResponse
    }

    interface AgeConfirmationListener {
        fun onAgeConfirmed()
    }

    interface Popup {
        data class InfoViewModel(
            val name: String,
            val description: String,
            val image: ImageResolver,
            val unitPrice: Label
        )

        /**
         * Both counts are plain values, and nothing here checks that currentCount stays within
         * maxCount.
         */
        data class QuantitiesViewModel(
            val maxCount: Int,
            val currentCount: Int
        )

        interface ViewModel {
            /**
             * Each emitted pair names the up-sell by id together with the count chosen for it.
             */
            fun setNewQuantitiesSource(newQuantity: ReactiveInput<Pair<UpSell.Id, Int>>)
            fun getInfoViewModel(upSellId: UpSell.Id): Popup.InfoViewModel
            fun getQuantitiesViewModel(upSellId: UpSell.Id): Popup.QuantitiesViewModel
        }
    }
}
