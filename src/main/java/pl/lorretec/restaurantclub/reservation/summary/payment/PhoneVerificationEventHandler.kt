/*
 * Handles OpenPhoneNumberVerificationEvent by opening the phone number form as a dialog in the
 * given activity. The event class passed to the Controller.Handler constructor binds this handler
 * to that event type.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.appcompat.app.AppCompatActivity
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.summary.OpenPhoneNumberVerificationEvent
import pl.lorretec.restaurantclub.user.profile.settings.PhoneNumberFormFragment

class PhoneVerificationEventHandler(
        private val activity: AppCompatActivity
) : Controller.Handler<OpenPhoneNumberVerificationEvent>(OpenPhoneNumberVerificationEvent::class.java) {

    override fun handle(event: OpenPhoneNumberVerificationEvent) {
        PhoneNumberFormFragment.showDialog(activity.supportFragmentManager, R.string.phone_number_form_screen_title)
    }

}
