/*
 * Walks e-mail sign-up from the welcome screen. The first attempt uses an address the backend
 * already holds and must end in a "taken" error dialog. After only the address is changed, the
 * mail confirmation screen must open, and the store must hold one unverified user with the new
 * address.
 */
package pl.lorretec.restaurantclub.user.signup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.dialogMessage
import pl.lorretec.restaurantclub.user.mail.MailConfirmationActivity
import pl.lorretec.restaurantclub.user.tap
import pl.lorretec.restaurantclub.user.type
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

@RunWith(AppTestRunner::class)
class SignUpTest {

    @Test
    fun signUp_aTakenAddressIsShownThenANewOneSignsUpAndMustBeConfirmed() {
        val host = AppHost()
        host.launch(Account.launcher())
        host.settle { host.current is WelcomeActivity }
        host.tap("Sign up with e-mail").settle { host.current is SignUpActivity }
        host.type(R.id.signUpEmailEditText, "anna@example.com").type(R.id.signUpNameEditText, "Ola Lis")
            .type(R.id.signUpPasswordEditText, "sekret1").tap(R.id.signUpAcceptRules).tap(R.id.signUpButton)
        host.settle { dialogMessage == "This e-mail address is already taken" }
        // The name, password and accepted rules stay in the form from the first attempt, so only
        // the address is typed again.
        host.type(R.id.signUpEmailEditText, "ola@example.com").tap(R.id.signUpButton)
        host.settle { host.current is MailConfirmationActivity }
        val ola = TestBackend.backend.store.users.single { it.email == "ola@example.com" }
        // The single name field "Ola Lis" must be split into first name Ola and last name Lis.
        assertEquals("Ola" to "Lis", ola.firstName to ola.lastName)
        assertFalse(ola.verified)
    }
}
