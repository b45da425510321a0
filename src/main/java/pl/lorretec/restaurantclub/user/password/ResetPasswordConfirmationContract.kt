/*
 * Declares what the reset confirmation screen binds: one observable image, title and subtitle.
 */
package pl.lorretec.restaurantclub.user.password

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel

interface ResetPasswordConfirmationContract {
    interface ViewModel {
        val imageTitleSubtitle: LiveData<ImageTitleSubtitleViewModel>
    }
}
