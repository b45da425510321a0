/*
 * Turns a slot's minutes since midnight into a day part and a zero-padded "HH:mm" string. Parsing
 * code passes the same minutes value to both methods.
 */
package pl.lorretec.restaurantclub.api

import pl.lorretec.restaurantclub.reservation.DayTime

interface SlotMinutesMapper {

    fun toDayTime(minutes: Int): DayTime

    fun toHour(minutes: Int): String

    object Impl : SlotMinutesMapper {
        private const val MINUTES_IN_HOUR = 60
        private const val MORNING_START = 5 * MINUTES_IN_HOUR // 5am
        private const val AFTERNOON_START = 12 * MINUTES_IN_HOUR //12pm
        private const val EVENING_START = 17 * MINUTES_IN_HOUR // 5pm

        /**
         * Ranges are half-open, so 300 is MORNING, 720 is AFTERNOON and 1020 is EVENING. Anything
         * before 300, such as 60, also falls to EVENING.
         */
        override fun toDayTime(minutes: Int): DayTime =
            when {
                MORNING_START <= minutes && minutes < AFTERNOON_START -> DayTime.MORNING
                AFTERNOON_START <= minutes && minutes < EVENING_START -> DayTime.AFTERNOON
                else -> DayTime.EVENING
            }

        /**
         * For example, 1050 gives 17 hours and 30 left, so "17:30", and 65 gives "01:05". Values
         * of 1440 or more give hours such as "24:00".
         */
        override fun toHour(minutes: Int): String {
            val hours = minutes / MINUTES_IN_HOUR
            val minutesLeft = minutes - hours * MINUTES_IN_HOUR
            return toHourMinuteFormat(hours, minutesLeft)
        }

        private fun toHourMinuteFormat(hours: Int, minutes: Int): String =
            "${toDoubleDigitString(hours)}:${toDoubleDigitString(minutes)}"

        @SuppressWarnings("MagicNumber")
        private fun toDoubleDigitString(number: Int): String =
            number.toString().padStart(2, '0')
    }
}
