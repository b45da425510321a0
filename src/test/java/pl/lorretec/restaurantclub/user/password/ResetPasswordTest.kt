/*
 * Drives a password reset through the app's own screens against the test backend. From the login
 * screen it taps the forgot-password link, types the address and taps the reset button, waiting
 * after each step until the expected screen or text shows. It then checks what the backend
 * recorded.
 */
package pl.lorretec.restaurantclub.user.password

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.login.LoginActivity
import pl.lorretec.restaurantclub.user.tap
import pl.lorretec.restaurantclub.user.type

@RunWith(AppTestRunner::class)
class ResetPasswordTest {

    @Test
    fun resetPassword_theBackendMailsAResetLinkAndTheAppSaysSo() {
        val host = AppHost()
        host.launch(LoginActivity.intent(Account.app))
        host.tap("Forgot your password?").settle { host.current is ResetPasswordActivity }
        host.type(R.id.resetPasswordEmailEditText, "anna@example.com").tap(R.id.resetPasswordButton)
        host.settle { host.current is ResetPasswordConfirmationActivity && "E-mail sent" in host.texts() }
        // single() fails unless the store holds exactly one reset link, and that link's user must
        // have the typed address.
        assertEquals("anna@example.com", TestBackend.backend.store.resetLinks.values.single().email)
    }
}
