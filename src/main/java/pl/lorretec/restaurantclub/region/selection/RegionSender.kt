/*
 * Implements the form Sender for choosing a region: send takes the first present value of the view
 * model's validInput and posts it as a RegionSelectedEvent.
 */
package pl.lorretec.restaurantclub.region.selection

import io.reactivex.Observable
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.optional.onlyValues

/**
 * Posts the selected region; ChooseRegionActivity finishes with it as its result.
 */
class RegionSender(
    private val chooseRegionViewModel: ChooseRegionViewModel,
    private val controller: Controller = Controller.INSTANCE
) : Sender {

    /**
     * Always false, because sending is a single post with no progress to show.
     */
    override val isSending: Observable<Boolean> = Observable.just(false)

    override fun send() {
        // If validInput has no value yet, the post happens when the first one arrives.
        chooseRegionViewModel.validInput
            .onlyValues()
            .firstElement()
            .subscribe { controller.post(ChooseRegionContract.RegionSelectedEvent(it)) }
    }
}
