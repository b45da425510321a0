/*
 * Converts a table-booking filter into the API's ReservationFilter: the people count, the first
 * and last day of the inclusive range, and each selected slot's index as an hour.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.api.type.ReservationFilter
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter

internal fun buildReservationFilter(tableBookingFilter: TableBookingFilter): ReservationFilter =
    ReservationFilter.builder()
        .peopleCount(tableBookingFilter.peopleCount)
        .startsOn(tableBookingFilter.daysRange.start.date)
        .endsOn(tableBookingFilter.daysRange.endInclusive.date)
        .hours(tableBookingFilter.slots.map { it.id.index })
        .build()
