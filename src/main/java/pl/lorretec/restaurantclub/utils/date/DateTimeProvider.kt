/*
 * Supplies a current local date-time, with Now reading the system clock.
 */
package pl.lorretec.restaurantclub.utils.date

import org.threeten.bp.LocalDateTime

interface DateTimeProvider {

    fun get(): LocalDateTime

    object Now : DateTimeProvider {

        override fun get(): LocalDateTime = LocalDateTime.now()
    }
}
