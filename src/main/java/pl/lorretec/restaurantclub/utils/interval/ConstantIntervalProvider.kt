/*
 * Returns the same millisecond interval on every call, so waits never grow.
 */
package pl.lorretec.restaurantclub.utils.interval

import java.util.concurrent.TimeUnit

class ConstantIntervalProvider(
    private val intervalInMillis: Long,
) : IntervalProvider {
    override fun nextInterval() = intervalInMillis to TimeUnit.MILLISECONDS
}
