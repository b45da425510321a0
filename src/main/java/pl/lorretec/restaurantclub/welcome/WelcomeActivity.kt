/*
 * Welcome screen that lets the user skip, sign up, log in, or use the Facebook or Google login.
 * The launching intent must carry a clear-run flag, which picks the title and whether the skip
 * button is shown. Results chain through onActivityResult. A successful sign-up opens mail
 * confirmation, and any confirmation result finishes this screen successfully. A successful login
 * finishes it too, and all other request codes go to the Facebook configurator. Controller errors
 * are shown as dialogs for this activity's lifecycle.
 */
package pl.lorretec.restaurantclub.welcome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.ActivityResults
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityWelcomeBinding
import pl.lorretec.restaurantclub.user.login.LoginActivity
import pl.lorretec.restaurantclub.user.login.facebook.FacebookLoginConfigurator
import pl.lorretec.restaurantclub.user.login.google.GoogleLoginConfigurator
import pl.lorretec.restaurantclub.user.mail.MailConfirmationActivity
import pl.lorretec.restaurantclub.user.signup.SignUpActivity
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.activity.finishWithResult

class WelcomeActivity : AppCompatActivity() {

    /**
     * Lazy, so the configurator is built on first use in onCreate, after the activity exists;
     * onActivityResult reuses the same instance.
     */
    private val facebookLoginConfigurator by lazy { FacebookLoginConfigurator(this) }
    private val googleLoginConfigurator by lazy { GoogleLoginConfigurator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean yields false for a missing key, so the fallback only runs when the
        // intent or its extras are null.
        val isClearRun = intent?.extras?.getBoolean(CLEAR_RUN_KEY)
            ?: close("You mast provide clearRun flag")

        val binding: ActivityWelcomeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_welcome)

        // The same flag drives both fields: true gives the welcome label with the skip button
        // visible, false gives the login-to-continue label with it hidden.
        binding.viewModel = WelcomeViewModel(resolveTitle(isClearRun), isClearRun)
        binding.welcomeActivityToolbar.setNavigationOnClickListener {
            finish()
        }

        facebookLoginConfigurator.configure(binding)
        googleLoginConfigurator.configure(binding)

        Controller.INSTANCE.bind(lifecycle, DialogErrorHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results for sign-up and login are ignored, leaving this screen open; unmatched
        // codes fall through to the Facebook login handler.
        when (requestCode) {
            SIGN_UP_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                openMailConfirmationScreen()
            }
            REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                finishSuccessfully()
            }
            // Finishes successfully whatever result the confirmation screen returns.
            MAIL_CONFIRMATION_REQUEST_CODE -> {
                finishSuccessfully()
            }
            else -> facebookLoginConfigurator.onLoginResult(requestCode, resultCode, data)
        }
    }

    fun onSkipButtonClicked(view: View) {
        // RESULT_SKIPPED differs from RESULT_OK and RESULT_CANCELED, so callers can tell a skip from
        // the other outcomes.
        finishWithResult(ActivityResults.RESULT_SKIPPED)
    }

    fun onRegisterButtonClicked(view: View) {
        startActivityForResult(SignUpActivity.intent(this), SIGN_UP_REQUEST_CODE)
    }

    fun onLoginButtonClicked(view: View) {
        startActivityForResult(LoginActivity.intent(this), REQUEST_CODE_LOGIN)
    }

    private fun openMailConfirmationScreen() =
        startActivityForResult(MailConfirmationActivity.intent(this), MAIL_CONFIRMATION_REQUEST_CODE)

    @StringRes
    private fun resolveTitle(isClearRun: Boolean): Int =
        if (isClearRun) {
            R.string.welcome_activity_welcome_label
        } else {
            R.string.welcome_activity_login_to_continue_label
        }

    interface Configurator {

        fun configure(binding: ActivityWelcomeBinding)
    }

    companion object {

        /**
         * These codes are handled here and not forwarded, so a code equal to one used by the
         * Facebook login would never reach its handler.
         */
        private const val REQUEST_CODE_LOGIN = 103
        private const val MAIL_CONFIRMATION_REQUEST_CODE = 104
        private const val SIGN_UP_REQUEST_CODE = 102

        private const val CLEAR_RUN_KEY =
            "pl.lorretec.restaurantclub.welcome.CLEAR_RUN_KEY"

        fun start(context: Context, clearRun: Boolean) {
            context.startActivity(intent(context, clearRun))
        }

        /**
         * Build this intent for startActivityForResult when the caller needs to tell
         * RESULT_SKIPPED from success or cancel; start discards the result.
         */
        fun intent(context: Context, clearRun: Boolean): Intent =
            Intent(context, WelcomeActivity::class.java)
                .apply { putExtra(CLEAR_RUN_KEY, clearRun) }
    }
}
