/*
 * Turns batches of ReservationInfo into adapter items for the reservations list, split into an
 * upcoming section and a past section with one header each. Callers add one or more batches, and
 * build() then returns the items collected since the last build and empties the buffer. The header
 * flags survive build(), so later batches extend the same sections without repeating headers.
 * reset() clears both the buffer and the flags to start over.
 */
package pl.lorretec.restaurantclub.reservation.list

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.blocks.header.HeaderItemAdapter
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.reservation.list.item.MyReservationItemAdapter
import pl.lorretec.restaurantclub.reservation.list.item.MyReservationPlaceholder
import pl.lorretec.restaurantclub.utils.date.DateTimeProvider
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class MyReservationsListBuilder(
    private val currentDateTimeProvider: DateTimeProvider = DateTimeProvider.Now
) :
    MyReservationsViewModel.ListBuilder {

    /**
     * Kept across build() calls. Only reset() clears them.
     */
    private var wasUpcomingHeaderAdded = false
    private var wasPastHeaderAdded = false

    private val reservations =
        mutableListOf<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>()

    override fun addReservations(reservationsInfo: List<ReservationInfo>): MyReservationsViewModel.ListBuilder {
        val currentDate = currentDateTimeProvider.get().toLocalDate()
        // Once the past section has started, every further reservation is treated as past without
        // checking its date.
        if (wasPastHeaderAdded) {
            addAllPast(reservationsInfo)
        } else {
            val (upcomingReservations, pastReservations) =
                reservationsInfo.partition { it.reservation.isUpcoming(currentDate) }
            addAllUpcoming(upcomingReservations)
            addAllPast(pastReservations)
        }
        return this
    }

    override fun reset() {
        clear()
        wasUpcomingHeaderAdded = false
        wasPastHeaderAdded = false
    }

    override fun build(): List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>> =
        reservations.toList().also {
            clear()
        }

    private fun clear() {
        reservations.clear()
    }

    private fun addAllUpcoming(upcomingReservations: List<ReservationInfo>) {
        // The upcoming header is added on the first call even when nothing is upcoming.
        if (!wasUpcomingHeaderAdded) {
            reservations.addHeader(R.string.my_reservations_upcoming_header)
            wasUpcomingHeaderAdded = true
        }
        reservations.addAll(upcomingReservations.toUpcomingItemAdapters())
    }

    private fun addAllPast(pastReservations: List<ReservationInfo>) {
        // The past header appears only once a non-empty past batch arrives.
        if (pastReservations.isNotEmpty() && !wasPastHeaderAdded) {
            reservations.addHeader(R.string.my_reservations_past_header)
            wasPastHeaderAdded = true
        }
        reservations.addAll(pastReservations.toPastItemAdapters())
    }

    private fun List<ReservationInfo>.toUpcomingItemAdapters(): List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>> =
        when {
            // A size of 1 means only the upcoming header just added is present, so an empty
            // upcoming batch shows the placeholder. After a build() the buffer size is 0, so the
            // else branch maps nothing.
            isEmpty() && reservations.size == 1 -> listOf(MyReservationPlaceholder())
            isEmpty() && reservations.size > 1 -> emptyList()
            else -> map { MyReservationItemAdapter(it) }
        }

    private fun List<ReservationInfo>.toPastItemAdapters() =
        takeIf { isNotEmpty() }?.map { MyReservationItemAdapter(it) } ?: emptyList()

    private fun MutableList<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>.addHeader(
        @StringRes resId: Int
    ) =
        add(HeaderItemAdapter(Label.ofRes(resId)))
}
