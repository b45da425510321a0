/*
 * Converts a TableBookingFilter to and from a Parcelable form. The secondary constructor flattens
 * the day range into separate start and end fields, and toTableBookingFilter rebuilds it.
 * writeToParcel and createFromParcel must handle fields in the same order.
 */
package pl.lorretec.restaurantclub.listing.festival

import android.os.Parcel
import android.os.Parcelable
import kotlin.ranges.rangeTo
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Slot

data class TableBookingFilterParcelable(
    val peopleCount: Int,
    val startDay: Day,
    val endDay: Day,
    val slots: List<Slot>
) : Parcelable {

    constructor(filter: TableBookingFilter) : this(
        filter.peopleCount,
        filter.daysRange.start,
        filter.daysRange.endInclusive,
        filter.slots
    )

    /**
     * The rebuilt range has the same bounds, so toSelectedDay gives the same answer before and
     * after a parcel round trip.
     */
    fun toTableBookingFilter(): TableBookingFilter {
        return TableBookingFilter(
            peopleCount,
            startDay..endDay,
            slots
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(peopleCount)
        // Day and Slot go through Java serialization, so both must stay Serializable. The reader
        // casts them back.
        parcel.writeSerializable(startDay)
        parcel.writeSerializable(endDay)
        // The count is written first so the reader knows how many slot entries follow. An empty
        // list writes 0 and reads back empty.
        parcel.writeInt(slots.size)
        slots.forEach {
            parcel.writeSerializable(it)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<TableBookingFilterParcelable> {
        override fun createFromParcel(parcel: Parcel): TableBookingFilterParcelable {
            // Reads mirror the write order exactly: people count, start day, end day, slot count,
            // then the slots.
            val peopleCount = parcel.readInt()
            val startDay = parcel.readSerializable() as Day
            val endDay = parcel.readSerializable() as Day
            val slotsSize = parcel.readInt()
            val slots = mutableListOf<Slot>()
            // For example, a stored count of 2 triggers two readSerializable calls, rebuilding the
            // list in its original order.
            repeat(slotsSize) {
                slots += parcel.readSerializable() as Slot
            }
            return TableBookingFilterParcelable(
                peopleCount,
                startDay,
                endDay, slots
            )
        }

        override fun newArray(size: Int): Array<TableBookingFilterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
