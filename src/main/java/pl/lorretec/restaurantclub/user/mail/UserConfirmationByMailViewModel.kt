/*
 * Builds the image, title and subtitle for the mail confirmation screen. On creation it subscribes
 * to the user stream. For each emitted user, it posts a model with the paper plane image, the
 * activation link title and a subtitle that names the user's email.
 */
package pl.lorretec.restaurantclub.user.mail

import androidx.lifecycle.MutableLiveData

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

class UserConfirmationByMailViewModel(
	getUserUseCase: ObservableUseCase<Unit, Optional<User>>
) : RxViewModel(),
	UserConfirmationContract.ViewModel
{

	override val imageTitleSubtitle = MutableLiveData<ImageTitleSubtitleViewModel>()

	init {
		getUserUseCase(Unit)
			.map(::toSubtitleLabel)
			.subscribe(::handleLabel, ::handleError)
			.manage()
	}

	private fun handleLabel(subtitle: Label) {
		val model = ImageTitleSubtitleViewModel(
			ImageResolver.ofDrawable(R.drawable.paper_plane),
			Label.ofRes(R.string.activation_link_label),
			subtitle
		)
		// postValue allows the update from any thread the subscription delivers on.
		imageTitleSubtitle.postValue(model)
	}

	private fun toSubtitleLabel(user: Optional<User>) =
		user.value?.let { Label.ofRes(R.string.activation_link_details, it.email) } ?: Label.empty()
}
