/*
 * Turns clicks on the user profile screen's cells and buttons into events posted on the shared
 * controller. Most clicks post a fixed contract event. Legal, privacy and rating clicks wrap a
 * configured URL in an OpenUrlEvent, and the Facebook cell sends both the page URL and the page
 * id. The class keeps no state beyond its constructor values.
 */
package pl.lorretec.restaurantclub.user.profile

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.AppUrls
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.FacebookPageClicked
import pl.lorretec.restaurantclub.controller.events.OpenUrlEvent

class ActionsViewModel(
    private val controller: Controller,
    private val appUrls: AppUrls,
    private val legalUri: String,
    private val privacyUri: String,
    override val appVersionName: String
) : UserProfileContract.ActionsViewModel {

    /**
     * Dispatches on the clicked view's resource id. An id not listed here matches no branch and
     * posts nothing, so each new clickable cell needs its own branch.
     */
    override fun onClick(viewId: Int) {
        when (viewId) {
            R.id.user_profile_facebook_cell -> controller.post(
                FacebookPageClicked(
                    url = appUrls.facebook,
                    id = appUrls.facebookPageId
                )
            )
            R.id.user_profile_help_cell -> controller.post(UserProfileContract.HelpButtonClickEvent)
            // Legal information, rate application and privacy policy all go through postUrlEvent,
            // so this class only posts the link and whoever consumes OpenUrlEvent opens it.
            R.id.user_profile_legal_information_cell -> postUrlEvent(urlLabel = Label.ofText(legalUri))
            R.id.user_profile_payment_cell -> controller.post(UserProfileContract.PaymentMethodsClickEvent)
            R.id.user_profile_rate_application_cell -> postUrlEvent(urlLabel = Label.ofText(appUrls.googlePlay))
            R.id.user_profile_logout_cell -> controller.post(UserProfileContract.LogoutClickEvent)
            R.id.user_my_reservation_button -> controller.post(UserProfileContract.MyReservationEvent)
            R.id.user_profile_invite_button -> controller.post(UserProfileContract.InviteMemberEvent)
            R.id.user_profile_my_promotions_button -> controller.post(UserProfileContract.MyDiscountEvent)
            R.id.user_profile_privacy_policy -> postUrlEvent(urlLabel = Label.ofText(privacyUri))
        }
    }

    private fun postUrlEvent(urlLabel: Label) =
        controller.post(OpenUrlEvent(urlLabel))

}
