/*
 * Resolves once the refreshed user is verified: refresh() becomes a Flowable, is composed with
 * RepeatAndRetryWithInterval on checkScheduler, and stops at the first user whose verified flag is
 * true.
 */
package pl.lorretec.restaurantclub.user.mail

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.user.UserRefresher
import pl.lorretec.restaurantclub.utils.interval.IntervalProvider
import pl.lorretec.restaurantclub.utils.interval.RepeatAndRetryWithInterval

class WaitUntilUserVerifiedUseCase(private val userRefresher: UserRefresher,
                                   private val intervalProvider: IntervalProvider,
                                   private val checkScheduler: Scheduler = Schedulers.computation()
) : UseCase<Unit, WaitUntilUserVerifiedUseCase.Response> {
    override fun invoke(request: Unit): Single<Response> =
            userRefresher.refresh()
                    .toFlowable()
                    .compose(RepeatAndRetryWithInterval(intervalProvider, checkScheduler))
                    .takeUntil { it.verified }
                    .ignoreElements()
                    .toSingleDefault(Response)
    object Response
}
