/*
 * Expands a chosen day to a range and a slot to a list.
 */
package pl.lorretec.restaurantclub.reservation

interface SelectionToTableBookingDataConverter {

    fun convertToDayRange(day: Day): ClosedRange<Day>

    fun convertToSlotList(slot: Slot): List<Slot>
}
