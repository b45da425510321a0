/*
 * Maps a clicked view id to a controller event: the FAQ button posts the configured FAQ URL as
 * text, and the mail button posts the support address as a string resource; any other id posts
 * nothing.
 */
package pl.lorretec.restaurantclub.user.profile.help

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.AppUrls
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller

class HelpViewModel(
    private val appUrls: AppUrls,
    private val controller: Controller

) : HelpContract.ViewModel {
    override fun onClick(viewId: Int) {
        when (viewId) {
            R.id.helpActivityFaqButton -> HelpContract.FaqClickEvent(Label.ofText(appUrls.faq))
                .also { controller.post(it) }
            // The address stays a resource label here; HelpActivity resolves it with its own
            // context.
            R.id.helpActivityMailButton -> HelpContract.SupportMailClickEvent(Label.ofRes(R.string.restaurant_club_support_mail))
                .also { controller.post(it) }
        }
    }
}
