/*
 * Reports availability for days and slots; JustFree answers FREE to every query and ignores its
 * arguments.
 */
package pl.lorretec.restaurantclub.reservation

interface SlotAndDayStatusProvider {

    fun dayStatus(day: Day): Status

    fun slotStatusByDay(slot: Slot, day: Day): Status

    object JustFree : SlotAndDayStatusProvider {
        override fun dayStatus(day: Day): Status = Status.FREE
        override fun slotStatusByDay(slot: Slot, day: Day): Status = Status.FREE
    }
}
