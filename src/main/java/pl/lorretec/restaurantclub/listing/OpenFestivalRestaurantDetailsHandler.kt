/*
 * Sends a restaurant click either to the app's details screen or to an external sale page,
 * depending on whether the event carries an external sale URL. Every details screen it opens gets
 * the festival id fixed at construction. The reservation is read from the optional provider at
 * click time.
 */
package pl.lorretec.restaurantclub.listing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.datasource.RepositoryAdder
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurantsAdder
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

import timber.log.Timber

class OpenFestivalRestaurantDetailsHandler(private val context: Context,
                                           private val festivalId: FestivalId,
                                           private val recentlyViewedRestaurantsAdder: RepositoryAdder<RestaurantId> = RecentlyViewedRestaurantsAdder(),
                                           private val reservationProvider: ReservationProvider? = null) : Controller.Handler<RestaurantClickEvent>(RestaurantClickEvent::class.java) {

    override fun handle(event: RestaurantClickEvent) {
        val externalSalesUrlString = event.externalSaleUrl
        // Both null and "" take the in-app path. Analytics logging and the recently-viewed record
        // happen only here, not for external links.
        if (externalSalesUrlString.isNullOrEmpty()) {
            RestaurantClubApplication.ANALYTICS.log(AnalyticsEvent.SelectRestaurant(event.restaurantId, event.restaurantName))
            recentlyViewedRestaurantsAdder.add(event.restaurantId)
            // Null is passed when no provider was given or it holds no reservation yet.
            DetailsActivity.start(context, event.restaurantId, festivalId, reservationProvider?.reservation)
        } else {
            Timber.d("externalSaleUrl: ${event.externalSaleUrl}")
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(externalSalesUrlString))
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No activity can open externalSaleUrl: $externalSalesUrlString")
            }
        }

    }
}
