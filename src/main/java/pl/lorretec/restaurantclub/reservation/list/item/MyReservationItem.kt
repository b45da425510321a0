/*
 * Adapts one ReservationInfo to the CarouselListingItem fields shown in a carousel row: title and
 * address text, the restaurant's main photo, a formatted date line and the event posted on click.
 * All values except the click events are computed once, when the item is constructed.
 */
package pl.lorretec.restaurantclub.reservation.list.item

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.reservation.ReservationRestaurant
import pl.lorretec.restaurantclub.reservation.list.MyReservationClickEvent
import pl.lorretec.restaurantclub.restaurant.reservation.date.DateSlotReservationDateFormatter
import pl.lorretec.restaurantclub.restaurant.reservation.date.ReservationDateFormatter
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.image.ofUrl

data class MyReservationItem(
    val reservationInfo: ReservationInfo,
    private val reservationDateFormatter: ReservationDateFormatter = DateSlotReservationDateFormatter()
) : CarouselListingItem {

    /**
     * These four have private setters that nothing in this class calls, so they keep these
     * defaults: no menu icon, no pills and no second over-line.
     */
    override var showMenuIcon: Boolean = false
        private set

    override var pill1: CarouselListingItem.Pill? = null
        private set

    override var pill2: CarouselListingItem.Pill? = null
        private set

    override var overLine2: Label? = null
        private set

    /**
     * For example, festival "Summer" and restaurant "Bistro" give "Summer: Bistro"; without
     * festival info the title is just "Bistro".
     */
    override val title: String = createTitle()

    override val subtitle: String =
        "${reservationInfo.restaurant.address}, ${reservationInfo.restaurant.region.name}"

    /**
     * Holds at most one image, and is empty when the restaurant has no main photo.
     */
    override val images: List<ImageResolver> = images(reservationInfo.restaurant)

    override val overLine: Label =
        reservationDateFormatter.format(reservationInfo.reservation)

    /**
     * Both events carry the same two ids, and a new event object is built on each read.
     */
    override val clickEvent: Controller.Event
        get() = MyReservationClickEvent(reservationInfo.id, reservationInfo.reservableId)

    override val menuClickEvent: Controller.Event
        get() = MyReservationClickEvent(reservationInfo.id, reservationInfo.reservableId)

    private fun createTitle(): String {
        return reservationInfo.festivalInfo
            ?.let { "${it.name}: ${reservationInfo.restaurant.name}" }
            ?: reservationInfo.restaurant.name
    }

    private fun images(restaurant: ReservationRestaurant): List<ImageResolver> {
        return listOfNotNull(
            restaurant.restaurantPhotos.mainPhoto?.let { ImageResolver.ofUrl(it) }
        )
    }
}
