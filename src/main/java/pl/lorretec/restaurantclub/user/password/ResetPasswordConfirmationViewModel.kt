/*
 * Supplies fixed content for the reset confirmation screen: a single LiveData built with
 * liveDataOf that holds a paper plane drawable and title and subtitle labels from string
 * resources. Nothing updates it after construction, so observers only ever see this one value.
 */
package pl.lorretec.restaurantclub.user.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.ImageTitleSubtitleViewModel
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class ResetPasswordConfirmationViewModel : ViewModel(), ResetPasswordConfirmationContract.ViewModel {

    override val imageTitleSubtitle: LiveData<ImageTitleSubtitleViewModel> = liveDataOf(
        ImageTitleSubtitleViewModel(
            image = ImageResolver.ofDrawable(R.drawable.paper_plane),
            title = Label.ofRes(R.string.reset_password_confirmation_title_label),
            subtitle = Label.ofRes(R.string.reset_password_confirmation_check_mail_label))
    )
}
