/*
 * Builds the confirmation content once fetch is called. It loads the optional user through the
 * injected use case and publishes an image, title and subtitle as LiveData. When a user is
 * present, the subtitle adds a details line formatted with the user's email. Sharing posts a share
 * event to the Controller for the activity's handler.
 */
package pl.lorretec.restaurantclub.reservation.confirmation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.label.JoiningLabel
import pl.lorretec.restaurantclub.utils.optional.Optional

class ReservationConfirmationViewModel(getUserUseCase: ObservableUseCase<Unit, Optional<User>>) :
    RxViewModel(), ReservationConfirmationContract.ViewModel {

    /**
     * A SingleSubject emits at most once, so repeated fetch calls do not start another load for
     * this view model instance.
     */
    private val fetchStarter = SingleSubject.create<Unit>()
    override val imageTitleSubtitle = MutableLiveData<ImageTitleSubtitleViewModel>()

    /**
     * Each value the use case's observable emits becomes a new subtitle and a new LiveData value.
     * The subscription is registered through manage from RxViewModel.
     */
    init {
        fetchStarter
            .flatMapObservable(getUserUseCase::invoke)
            .map(::toSubtitleLabel)
            .subscribe(::handleLabel, ::handleError)
            .manage()
    }

    fun fetch() = fetchStarter.onSuccess(Unit)

    /**
     * postValue is used, so this can be called from a background thread.
     */
    @VisibleForTesting
    internal fun handleLabel(subtitle: Label) = imageTitleSubtitle.postValue(
        ImageTitleSubtitleViewModel(
            image = ImageResolver.ofDrawable(R.drawable.dinner_is_served_drawable),
            title = Label.ofRes(R.string.reservation_confirmation_title),
            subtitle = subtitle
        )
    )

    @VisibleForTesting
    internal fun toSubtitleLabel(user: Optional<User>): Label {
        val motivator = Label.ofRes(R.string.reservation_confirmation_motivator)
        val value = user.value
        // With a user, the subtitle is the details text, a blank line ("\n\n"), then the
        // motivator. With no user, it is the motivator alone.
        return if (value != null) JoiningLabel(
            "\n\n",
            Label.ofRes(R.string.reservation_confirmation_details, value.email),
            motivator
        )
        else motivator
    }

    /**
     * The URL is inserted into the share message resource. The activity's PlainTextShareHandler
     * handles the posted event.
     */
    override fun shareReservation(reservationUrl: String) {
        Controller.INSTANCE.post(
            ReservationConfirmationContract.ShareReservationEvent(
                Label.ofRes(R.string.reservation_confirmation_share_message, reservationUrl)
            )
        )
    }

}
