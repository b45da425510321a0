/*
 * Logs in from the welcome screen by e-mail, by Facebook and by Google. Each path must end on
 * ChooseRegionActivity with a stored token and the user in the backend. Facebook's activity is
 * answered through host.answer with a result built from the request the app sent. Google's
 * credential call is replaced by the DeviceCredentialManager shadow, which returns the ID token
 * that the test sets before tapping. Both social tokens come from idToken, three base64url parts
 * from which the backend reads the claims.
 */
package pl.lorretec.restaurantclub.user.login

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.dialogMessage
import pl.lorretec.restaurantclub.user.tap
import pl.lorretec.restaurantclub.user.type
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * Launches through the launcher intent and waits until the welcome screen is current.
     */
    private fun welcome() = AppHost().apply {
        launch(Account.launcher())
        settle { current is WelcomeActivity }
    }

    /** A sign-in service's ID token (header.claims.signature), as the backend stand-in reads it. */
    private fun idToken(claims: String) = listOf("""{"alg":"RS256"}""", claims, "signature")
        .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }

    /** The user signed in, the welcome screen closed and the start-up goes on to the region choice. */
    private fun AppHost.signedIn(email: String) {
        settle { current is ChooseRegionActivity }
        assertNotNull(Account.storedToken)
        // singleOrNull fails the check when there is no user with this e-mail and also when there
        // is more than one.
        assertNotNull(TestBackend.backend.store.users.singleOrNull { it.email == email })
    }

    @Test
    fun logInWithEmail_aWrongPasswordIsShownTheRightOneLogsIn() {
        val host = welcome().tap("Log in")
        host.settle { host.current is LoginActivity }
        // type and tap each return the host after idling the main looper for 100 ms, so they chain
        // as a user's steps.
        host.type(R.id.loginEmailEditText, "anna@example.com").type(R.id.loginPasswordEditText, "haslo124").tap(R.id.loginButton)
        // The wrong password "haslo124" shows a general error message, and no token is stored.
        host.settle { dialogMessage == "An unexpected error occurred" }
        assertNull(Account.storedToken)
        host.type(R.id.loginPasswordEditText, "haslo123").tap(R.id.loginButton)
        host.signedIn("anna@example.com")
    }

    @Test
    fun logInWithFacebook() {
        val host = welcome()
        // Facebook's login screen (its app or web page) is the device's and Facebook's part: the user
        // grants the permissions asked for and Facebook hands back an access token.
        host.answer(FacebookActivity::class.java.name) { intent ->
            val request = intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
            // The token string is an ID token from idToken, and the backend takes the e-mail and
            // names from its claims.
            val token = AccessToken(idToken("""{"email":"ewa@example.com","first_name":"Ewa","last_name":"Nowak"}"""),
                request.applicationId, "1001", request.permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            Instrumentation.ActivityResult(Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        }
        host.tap("Log in with Facebook").signedIn("ewa@example.com")
        // The last name stored comes from the token's last_name claim.
        assertEquals("Nowak", TestBackend.backend.store.users.single { it.email == "ewa@example.com" }.lastName)
    }

    @Test
    @Config(shadows = [DeviceCredentialManager::class])
    fun logInWithGoogle() {
        // Set before the tap, because the shadow reads this field when the app requests a
        // credential.
        DeviceCredentialManager.idToken = idToken("""{"email":"piotr@example.com","given_name":"Piotr","family_name":"Wiśniewski"}""")
        welcome().tap("Log in with Google").signedIn("piotr@example.com")
        assertEquals("Wiśniewski", TestBackend.backend.store.users.single { it.email == "piotr@example.com" }.lastName)
    }

    /**
     * The device's part of Sign in with Google: the system credential service, its account picker (the
     * user picks the one account) and Google's server, which issues that account's ID token.
     */
    @Implements(CredentialManager::class)
    class DeviceCredentialManager {
        @Implementation
        fun getCredential(
            context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
            callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
        ) {
            // The credential carries the account id "account" and the token set by the test. The
            // response is delivered on the executor the caller passed in.
            val data = GoogleIdTokenCredential.Builder().setId("account").setIdToken(idToken).build().data
            executor.execute { callback.onResult(GetCredentialResponse(Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))) }
        }

        companion object {
            /**
             * Set by each test that uses this shadow before the app asks for a credential.
             */
            var idToken = ""
        }
    }
}
