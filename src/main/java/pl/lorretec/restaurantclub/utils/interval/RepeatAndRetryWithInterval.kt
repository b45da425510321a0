/*
 * Resubscribes to the upstream Flowable after an error and after completion. Before each new
 * attempt it waits for the interval given by the shared provider.
 */
package pl.lorretec.restaurantclub.utils.interval

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class RepeatAndRetryWithInterval<T>(
    private val intervalProvider: IntervalProvider,
    private val scheduler: Scheduler = Schedulers.computation(),
) : FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Flowable<T> {
        return upstream
            .retryWhen { it.alwaysWithDelay() }
            .repeatWhen { it.alwaysWithDelay() }
    }

    /**
     * Each error or completion notification becomes a timer on the given scheduler, and the
     * timer's tick triggers the resubscription. Both paths draw from the one provider, so an
     * exponential provider keeps growing across retries and repeats alike.
     */
    private fun Flowable<out Any>.alwaysWithDelay() =
        this.flatMap {
            intervalProvider.nextInterval().let { (interval, timeUnit) ->
                Flowable.timer(interval, timeUnit, scheduler)
            }
        }
}
