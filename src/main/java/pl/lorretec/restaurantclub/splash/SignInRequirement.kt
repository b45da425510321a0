/*
 * Gates the splash flow on a stored token: without one the welcome screen is requested, and with
 * one the step completes empty so the next screen follows at once.
 */
package pl.lorretec.restaurantclub.splash

import io.reactivex.MaybeEmitter
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.utils.activity.ReactiveRequestActivity
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

class SignInRequirement(
    activity: SplashActivity,
    private val tokenGetter: RepositoryGetter<Token>
) : ReactiveRequestActivity.IntentRequest(
    activity,
    WelcomeActivity.intent(activity, true),
    RequestCodes.WELCOME_SCREEN_FROM_SPLASH
) {

    override fun subscribe(
        emitter: MaybeEmitter<ReactiveRequestActivity.ActivityResult>
    ) = when (tokenGetter.get()) {
        // A null token means nobody is signed in, so the base request goes ahead with the welcome
        // intent.
        null -> super.subscribe(emitter)
        else -> emitter.onComplete()
    }

}
