/*
 * Sets up Google sign-in on the welcome screen. configure must run first: it binds the button view
 * model, sets the click listener and registers the success handler. A click asks Credential
 * Manager for a Google ID token. A valid token is written into the activity-scoped
 * GoogleLoginViewModel and sent. When the Controller later delivers AuthSucceededEvent, the
 * activity finishes.
 */
package pl.lorretec.restaurantclub.user.login.google

import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import kotlinx.coroutines.launch

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityWelcomeBinding
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.user.AuthSucceededEvent
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

import timber.log.Timber

class GoogleLoginConfigurator(private val activity: AppCompatActivity) : WelcomeActivity.Configurator {
    /**
     * Built lazily, so nothing is created until the first sign-in attempt needs it.
     */
    private val credentialManager by lazy { CredentialManager.create(activity) }
    /**
     * ViewModelProvider keys the view model to the activity. The button binding and the token path
     * therefore share one instance, and it survives configuration changes.
     */
    private val googleLoginViewModel by lazy { obtainLoginViewModel() }

    override fun configure(binding: ActivityWelcomeBinding) {
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = activity
        bindGoogleButtonViewModel(
            binding,
            SenderButtonViewModel(validable = JustValidValidable, sender =googleLoginViewModel).withEvent(AnalyticsEvent.LoginByGoogle)
        )
        bindHandlers(activity.lifecycle)
    }

    private fun bindGoogleButtonViewModel(
        binding: ActivityWelcomeBinding,
        buttonViewModel: ButtonViewModel
    ) {
        binding.googleButtonViewModel = buttonViewModel

        // While isProgress is true, the LoadingScreen puts the transparent touch-blocker layout
        // over the welcome root.
        buttonViewModel.isProgress
            .observe(activity, LoadingScreen(binding.welcomeActivityRoot, R.layout.layout_transparent_touch_blocker))

        // A click only starts the credential request. The view model is sent later, in
        // loginWithGoogleToken, once a token exists.
        binding.loginWithGoogleButton.setOnClickListener {
            loginToGoogle()
        }
    }

    private fun loginToGoogle() {
        // The server client id from resources becomes the audience of the returned ID token, so
        // the backend can verify it.
        val googleIdOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(activity.getString(R.string.google_server_client_id)).build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // lifecycleScope cancels the suspended getCredential call if the activity is destroyed
        // while the system picker is open.
        activity.lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    request = request,
                    context = activity,
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                Timber.e("GetCredentialException: $e")
            }
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {
            is CustomCredential -> {
                // Only Google ID token credentials go on to login; any other custom type is logged
                // and dropped.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Throws GoogleIdTokenParsingException if the credential data is
                        // malformed, and then loginWithGoogleToken is skipped.
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        loginWithGoogleToken(googleIdTokenCredential)
                        Timber.d("CustomCredential received")
                    } catch (e: GoogleIdTokenParsingException) {
                        Timber.e(e, "Received an invalid google id token response")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Timber.e("Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Timber.e("Unexpected type of credential")
            }
        }
    }

    private fun loginWithGoogleToken(googleIdTokenCredential: GoogleIdTokenCredential) {
        // The token must be stored before send(), or the sender would dispatch without it.
        googleLoginViewModel.onChanged(GoogleToken(googleIdTokenCredential.idToken))
        googleLoginViewModel.send()
    }

    private fun bindHandlers(lifecycle: Lifecycle) {
        // Bound to the activity lifecycle; the handler only receives AuthSucceededEvent.
        Controller.INSTANCE.bind(lifecycle,
            object : Controller.Handler<AuthSucceededEvent>(AuthSucceededEvent::class.java) {
                override fun handle(event: AuthSucceededEvent) {
                    // This is the only exit path on success; failures leave the activity open.
                    activity.finishSuccessfully()
                }
            })
    }

    /**
     * Uses the app's shared factory to supply the use case dependencies.
     */
    private fun obtainLoginViewModel(): GoogleLoginViewModel =
        ViewModelProvider(activity, RestaurantClubViewModelsFactory).get(GoogleLoginViewModel::class.java)
}
