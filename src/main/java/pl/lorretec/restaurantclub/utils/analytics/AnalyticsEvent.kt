/*
 * Models a closed set of analytics events, each an immutable value carrying what should be
 * reported, and routes them by double dispatch. A caller passes an EventVisitor to an event's
 * accept, and the event calls the visit overload for its own concrete type. Because each accept
 * selects its overload at compile time from `this`, a new event type needs a visit overload that
 * EventVisitor accepts for it.
 */
package pl.lorretec.restaurantclub.utils.analytics

import android.app.Activity
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.restaurant.RestaurantId

/**
 * Being sealed, it can be implemented only within this package and module, so a when over its
 * subtypes can be exhaustive without an else branch.
 */
sealed interface AnalyticsEvent {

    /**
     * Every implementation below forwards itself to the visitor, so the visitor decides what each
     * event becomes.
     */
    fun accept(logger: EventVisitor)

    data class BeginCheckout(
        val value: Float,
        val coupon: String?
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class ECommercePurchase(
        val reservationId: ReservationId,
        val value: Float,
        val coupon: String?
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class AddUpSell(
        val upSellId: UpSell.Id,
        val upSellName: String,
        val quantity: Int
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class RemoveUpSell(
        val upSellId: UpSell.Id,
        val upSellName: String,
        val quantity: Int
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    /**
     * Events without a payload are singleton objects; each is one shared instance, and equality is
     * by identity.
     */
    object AddCard : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class SelectUpSell(
        val upSellId: UpSell.Id,
        val upSellName: String
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class ShareRestaurant(
        val restaurantId: RestaurantId,
        val restaurantName: String
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class SelectRestaurant(
        val restaurantId: RestaurantId,
        val restaurantName: String
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    object SignUpByEmail : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    object LoginByFacebook : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    object LoginByGoogle : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    object LoginByEmail : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class Search(
        val query: String
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    data class TagFilterApplied(
        val filter: Filter
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }

    /**
     * Unlike the other events, this one holds an Activity instance itself, not an identifier, so
     * the event keeps that Activity referenced for as long as the event is held.
     */
    data class Navigate(
        val activity: Activity,
        val directionName: String
    ) : AnalyticsEvent {
        override fun accept(logger: EventVisitor) = logger.visit(this)
    }
}
