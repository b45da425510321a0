/*
 * Supplies EventData that may be null, so callers must handle its absence.
 */
package pl.lorretec.restaurantclub.reservation.summary

import pl.lorretec.restaurantclub.utils.intents.EventData

interface EventDataProvider {

    val eventData: EventData?
}
