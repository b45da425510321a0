/*
 * Declares the view model contract: read-only live data carrying the screen's image, title and
 * subtitle.
 */
package pl.lorretec.restaurantclub.user.mail

import androidx.lifecycle.LiveData

import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel

interface UserConfirmationContract {

	interface ViewModel {
		val imageTitleSubtitle: LiveData<ImageTitleSubtitleViewModel>
	}
}
