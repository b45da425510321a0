/*
 * Wires the welcome screen's Facebook button to the Facebook SDK and to FacebookLoginViewModel.
 * configure must run first, because it binds the button view model, the progress overlay and the
 * success handler. A click starts the SDK login, and the hosting activity must pass its activity
 * results to onLoginResult so the callback manager can run the registered callback. On success the
 * access token goes into the view model and is sent. The AuthSucceededEvent that follows finishes
 * the activity.
 */
package pl.lorretec.restaurantclub.user.login.facebook

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityWelcomeBinding
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.crash.CrashReporter
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

class FacebookLoginConfigurator(

        private val activity: AppCompatActivity

) : WelcomeActivity.Configurator {

    /**
     * loginToFacebook registers the callback against this instance and onLoginResult feeds results
     * into it, so both must use the same object.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * ViewModelProvider scopes it to the activity, so the same instance survives configuration
     * changes, and it is created on first access.
     */
    private val facebookLoginViewModel: FacebookLoginViewModel by lazy {
        obtainLoginViewModel()
    }

    override fun configure(binding: ActivityWelcomeBinding) {
        // Lets LiveData expressions in the layout follow the activity lifecycle.
        binding.lifecycleOwner = activity

        bindFacebookButtonViewModel(binding,
                SenderButtonViewModel(JustValidValidable, facebookLoginViewModel)
                        .withEvent(AnalyticsEvent.LoginByFacebook)
        )

        bindHandlers(activity.lifecycle)
    }

    private fun bindFacebookButtonViewModel(binding: ActivityWelcomeBinding, buttonViewModel: ButtonViewModel) {
        binding.facebookButtonViewModel = buttonViewModel

        // While the button reports progress, LoadingScreen shows layout_transparent_touch_blocker
        // over the welcome root.
        buttonViewModel.isProgress.observe(activity,
                LoadingScreen(binding.welcomeActivityRoot, R.layout.layout_transparent_touch_blocker))
        binding.loginWithFacebookButton.setOnClickListener {
            loginToFacebook()
        }
    }

    private fun bindHandlers(lifecycle: Lifecycle) {
        // The handler follows the activity lifecycle, and each AuthSucceededEvent it receives
        // finishes the activity successfully.
        Controller.INSTANCE.bind(lifecycle, object : Controller.Handler<AuthSucceededEvent>(AuthSucceededEvent::class.java) {

            override fun handle(event: AuthSucceededEvent) {
                activity.finishSuccessfully()
            }
        })
    }

    private fun loginToFacebook() {
        val instance = LoginManager.getInstance()
        // The callback is registered before login starts, so the result delivered through
        // callbackManager reaches it.
        instance.registerCallback(callbackManager, createCallback())

        val readPermissions = listOf("public_profile", EMAIL_PERMISSION)
        instance.logInWithReadPermissions(activity, readPermissions)
    }

    /**
     * Must be called from the activity's onActivityResult, or the Facebook callback never fires.
     */
    fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun createCallback(): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginWithFacebookToken(loginResult)
            }

            override fun onError(exception: FacebookException) {
                // Errors are reported to the crash reporter. A cancel leaves the screen unchanged.
                CrashReporter.INSTANCE.report(exception)
            }

            override fun onCancel() {
                // Do nothing
            }
        }
    }

    private fun loginWithFacebookToken(loginResult: LoginResult) {
        facebookLoginViewModel.onChanged(FacebookToken(loginResult.accessToken.token))
        facebookLoginViewModel.send()
    }

    internal fun obtainLoginViewModel(): FacebookLoginViewModel {
        return ViewModelProvider(activity, RestaurantClubViewModelsFactory).get(FacebookLoginViewModel::class.java)
    }

    companion object {

        private const val EMAIL_PERMISSION = "email"
    }
}
