/*
 * Shows the festival button only while the festival state in the source response is SALE, and
 * posts a restaurant-selection event when it is tapped. The state is cached in a SingleSubject
 * that both the visibility stream and onTap read, and the button stays hidden until that state
 * arrives.
 */
package pl.lorretec.restaurantclub.festival

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.controller.Controller

class ButtonViewModel(
    source: FestivalProfileSource,
    private val controller: Controller = Controller.INSTANCE
) : FestivalProfileContract.ButtonViewModel {

    // Stage
    private val festivalStageSubject: SingleSubject<FestivalState> = source.response
        .map(FestivalProfileResponse::festivalInfo)
        .map(FestivalInfo::state)
        .subscribeWith(SingleSubject.create())

    // Visibility
    override val visible: LiveData<Boolean> = festivalStageSubject
            .map(::toButtonVisibility)
            .toFlowable()
            .startWith(false)
            .toLiveData()

    // Actions
    override fun onTap() {

        // The subject's value stays null until the response arrives, so early taps do nothing.
        if (festivalStageSubject.value == FestivalState.SALE) {

            controller.post(SelectRestaurantClickEvent)
        }
    }

    private fun toButtonVisibility(stage: FestivalState): Boolean =
        stage == FestivalState.SALE
}
