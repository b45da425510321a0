/*
 * Completes once a refreshed user has more credit cards than when invoke was called. It polls
 * UserRefresher, repeating and retrying at intervals from IntervalProvider. The whole wait fails
 * after 30 seconds, timed on the same scheduler as the polling.
 */
package pl.lorretec.restaurantclub.payment.addcard

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import pl.lorretec.restaurantclub.CompletableUseCase
import pl.lorretec.restaurantclub.user.UserManager
import pl.lorretec.restaurantclub.user.UserRefresher
import pl.lorretec.restaurantclub.utils.interval.IntervalProvider
import pl.lorretec.restaurantclub.utils.interval.RepeatAndRetryWithInterval

class WaitUntilCardAddedUseCase(
    private val userRefresher: UserRefresher,
    private val intervalProvider: IntervalProvider,
    private val intervalScheduler: Scheduler = Schedulers.computation(),
    private val userManager: UserManager
) : CompletableUseCase<Unit> {

    // Keeps refreshing the user until more credit cards than before are present.
    override fun invoke(request: Unit): Completable {
        // The count is taken when invoke runs, not on subscription, so it stays the baseline even
        // if subscription happens later.
        val initialCardNumber = userManager.getNumberOfCreditCards()
        return userRefresher.refresh()
            .toFlowable()
            .compose(RepeatAndRetryWithInterval(intervalProvider, intervalScheduler))
            .takeUntil {
                // The check is strictly greater. With 2 cards at the start, polling stops when a
                // refresh returns 3. The user value itself is then dropped by ignoreElements.
                it.creditCards.size > initialCardNumber
            }.ignoreElements()
            .timeout(TIMEOUT, TimeUnit.SECONDS, intervalScheduler)
    }

    companion object {
        const val CHECK_INTERVAL = 1000L
        private const val TIMEOUT = 30L
    }
}
