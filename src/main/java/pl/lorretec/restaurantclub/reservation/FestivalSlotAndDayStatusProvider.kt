/*
 * Reports availability for festival reservations: every slot is reported free, and a day is free
 * when it passes day.isNotBefore(today) or is Day.ANY; any other day is occupied.
 */
package pl.lorretec.restaurantclub.reservation

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import pl.lorretec.restaurantclub.utils.date.DateTimeProvider

data class FestivalSlotAndDayStatusProvider(
    private val currentDayTimeProvider: DateTimeProvider = DateTimeProvider.Now
) : SlotAndDayStatusProvider {

    /**
     * The clock is read once, when the provider is built, so today does not advance for an
     * instance kept past midnight.
     */
    private val now: LocalDateTime = currentDayTimeProvider.get()
    private val today: LocalDate = now.toLocalDate()

    override fun slotStatusByDay(slot: Slot, day: Day): Status {
        return Status.FREE
    }

    override fun dayStatus(day: Day): Status {
        return if (day.isNotBefore(today) || day == Day.ANY) {
            Status.FREE
        } else {
            Status.OCCUPIED
        }
    }

}
