/*
 * Handles a restaurant click by logging analytics, recording the restaurant as recently viewed,
 * and starting the details screen, in that order.
 */
package pl.lorretec.restaurantclub.restaurant

import android.content.Context
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.listing.ReservationProvider
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurantsAdder
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

/**
 * The handler is registered for RestaurantClickEvent through the Handler base class. A default
 * RecentlyViewedRestaurantsAdder is built when none is passed.
 */
class OpenDetailsScreenHandler(private val context: Context,
                               private val recentlyViewedRestaurantsAdder: RecentlyViewedRestaurantsAdder = RecentlyViewedRestaurantsAdder(),
                               private val reservationProvider: ReservationProvider? = null
) : Controller.Handler<RestaurantClickEvent>(RestaurantClickEvent::class.java) {

    override fun handle(event: RestaurantClickEvent) {
        // Analytics receives both the event's id and name, while the recent list and navigation
        // use only the id.
        RestaurantClubApplication.ANALYTICS.log(AnalyticsEvent.SelectRestaurant(event.restaurantId, event.restaurantName))
        recentlyViewedRestaurantsAdder.add(event.restaurantId)
        // reservationTable is null when no provider was given or the provider holds no
        // reservation.
        DetailsActivity.start(context, event.restaurantId, reservationTable = reservationProvider?.reservation)
    }
}
