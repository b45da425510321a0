/*
 * Describes a bookable time slot that is serializable and ordered by the index in its id.
 */
package pl.lorretec.restaurantclub.reservation

import java.io.Serializable

data class Slot(val id: Id,
                val hour: String,
                val dayTime: DayTime,
                val discount: Int = 0,
                val lastPlaces: Boolean = false,
                val primeTimeFee: Double? = null) : Serializable, Comparable<Slot> {

    data class Id(val index: Int) : Serializable

    companion object {
        val ANY = Slot(Id(-1), "Any", DayTime.values().first())
    }

    /**
     * Ordering looks only at id.index, so slots sharing an index compare as 0 even when their hour
     * or discount differs.
     */
    override fun compareTo(other: Slot): Int = id.index.compareTo(other.id.index)
}
