/*
 * Maps a slot's hour text to a LocalTime.
 */
package pl.lorretec.restaurantclub.reservation

import org.threeten.bp.LocalTime

interface SlotToLocalTimeMapper {

    fun toLocalTime(slot: Slot): LocalTime

    object Impl : SlotToLocalTimeMapper {
        override fun toLocalTime(slot: Slot): LocalTime =
            slot.hour.split(":").let {
                LocalTime.of(it[0].toInt(), it[1].toInt())
            }
    }
}
