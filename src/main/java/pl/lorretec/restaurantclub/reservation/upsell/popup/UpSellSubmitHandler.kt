/*
 * Pairs the up-sell id with the quantity last emitted by the count input each time a submit is
 * requested. Every emitted pair also logs the change from the starting quantity.
 */
package pl.lorretec.restaurantclub.reservation.upsell.popup

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.analytics.QuantityEventLogger

class UpSellSubmitHandler(
    private val id: UpSell.Id,
    private val initialQuantity: Int,
    countInput: ReactiveInput<Int>,
    private val logger: QuantityEventLogger
) : ReactiveInput<Pair<UpSell.Id, Int>> {

    private val submitEventsSubject: PublishSubject<UpSell.Id> = PublishSubject.create()

    /**
     * withLatestFrom emits only when a submit arrives and drops any submit made before countInput
     * has produced a value. The logging runs once per emission for each subscriber.
     */
    override val validInput: Observable<Pair<UpSell.Id, Int>> = submitEventsSubject.withLatestFrom(countInput.validInput)
        .doOnNext { (_, count) ->
            logger.logQuantityChange(initialQuantity, count)
        }

    fun submitUpSellQuantity() {
        // A PublishSubject keeps no history, so submits made before validInput is subscribed are
        // lost.
        submitEventsSubject.onNext(id)
    }
}
