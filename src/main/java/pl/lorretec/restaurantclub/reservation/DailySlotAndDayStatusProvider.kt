/*
 * Decides whether a day, or a slot on a day, can still be booked by comparing it with the single
 * instant d2dReservableFrom; the injected mapper turns slots into clock times.
 */
package pl.lorretec.restaurantclub.reservation

import org.threeten.bp.LocalDateTime

data class DailySlotAndDayStatusProvider(
  private val d2dReservableFrom: LocalDateTime,
  private val slotToLocalTimeMapper: SlotToLocalTimeMapper = SlotToLocalTimeMapper.Impl
) : SlotAndDayStatusProvider {

  override fun slotStatusByDay(slot: Slot, day: Day): Status {
    // Either wildcard returns FREE before the mapper runs, so ANY values are never mapped to a
    // time.
    return if (day != Day.ANY && slot != Slot.ANY && slotExceedsBarrier(slot, day)) Status.OCCUPIED else Status.FREE
  }

  override fun dayStatus(day: Day): Status {
    val today = d2dReservableFrom.toLocalDate()
    return if (!day.isNotBefore(today) && day != Day.ANY) Status.OCCUPIED else Status.FREE
  }

  private fun slotExceedsBarrier(slot: Slot, day: Day): Boolean =
    slotToLocalTimeMapper.toLocalTime(slot).atDate(day.date).isBefore(d2dReservableFrom)
}
