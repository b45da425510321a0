/*
 * Handles MenuChangedEvent for the Controller by starting UpSellActivity from the held activity.
 * The event's reservation id and mode are passed through unchanged.
 */
package pl.lorretec.restaurantclub.reservation.menu

import androidx.appcompat.app.AppCompatActivity

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.upsell.UpSellActivity

class MenuChangedEventHandler(
        private val activity: AppCompatActivity
) : Controller.Handler<MenuChangedEvent>(MenuChangedEvent::class.java) {

    override fun handle(event: MenuChangedEvent) {
        UpSellActivity.start(activity, event.reservationId, event.mode)
    }

}
