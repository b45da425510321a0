/*
 * Supplies the next wait as an amount paired with its time unit.
 */
package pl.lorretec.restaurantclub.utils.interval

import java.util.concurrent.TimeUnit

interface IntervalProvider {
    fun nextInterval(): Pair<Long, TimeUnit>
}
