/*
 * Turns the festival's share URL into a label once the profile response arrives, and on request
 * posts it to the controller as a share event.
 */
package pl.lorretec.restaurantclub.festival

import com.brataro.utils.label.Label
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.controller.Controller

class FestivalShareViewModel(
    source: FestivalProfileSource,
    private val controller: Controller = Controller.INSTANCE
) : FestivalProfileContract.ShareFestivalViewModel {

    private val link: SingleSubject<Label> = source.response
        .map { it.festivalDetails }
        .map { it.toUrlLabel() }
        .subscribeWith(SingleSubject.create())

    override fun shareFestival() {
        // Does nothing until the response has succeeded, because the subject holds no value before
        // then.
        link.value?.let { controller.post(FestivalProfileContract.ShareFestivalEvent(it)) }
    }

    private fun FestivalDetails.toUrlLabel(): Label {
        return Label.ofText(this.shareUrl)
    }
}
