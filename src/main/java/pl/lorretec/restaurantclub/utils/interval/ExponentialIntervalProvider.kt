/*
 * Returns firstInterval times e raised to the number of earlier calls. With 100 ms this gives 100,
 * 271 and 738 ms.
 */
package pl.lorretec.restaurantclub.utils.interval

import java.util.concurrent.TimeUnit
import kotlin.math.exp

/**
 * Provides exponential backoff
 */
class ExponentialIntervalProvider(
    /**
     * First interval in millis
     */
    private val firstInterval: Long,
) : IntervalProvider {

    /**
     * Grows on every call and is never reset, so each instance serves one rising sequence.
     */
    private var counter: Int = 0

    override fun nextInterval(): Pair<Long, TimeUnit> {
        return (exp(counter++.toFloat()) * firstInterval).toLong() to TimeUnit.MILLISECONDS
    }
}
