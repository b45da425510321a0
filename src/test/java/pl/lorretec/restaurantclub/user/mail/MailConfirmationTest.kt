/*
 * Checks e-mail confirmation end to end. First a user is registered through the user manager, and
 * the test waits until the confirmation screen names the address the link went to. Tapping "Open
 * mail" must start an activity whose selector asks for the e-mail app category. The test then
 * opens the stored link on the backend, as the mailed link would be opened. When the app shows
 * that the account is active, dismissing that dialog must finish the screen with RESULT_OK.
 */
package pl.lorretec.restaurantclub.user.mail

import android.app.Activity
import android.content.Intent
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.SingleInstanceUserManagerProvider
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.user.dialogMessage
import pl.lorretec.restaurantclub.user.tap

@RunWith(AppTestRunner::class)
class MailConfirmationTest {

    @Test
    fun confirmMail_followingTheMailedLinkVerifiesTheUserAndTheAppNotices() {
        // blockingAwait waits for the registration to complete, so the user and its mail link
        // exist before the screen is launched.
        SingleInstanceUserManagerProvider.get().register("ola@example.com", User.Name("Ola", "Lis"), "sekret1", false).blockingAwait()
        val host = AppHost()
        val screen = host.launch(MailConfirmationActivity.intent(Account.app))
        host.settle { "We sent an activation link to ola@example.com. Open it to confirm your e-mail address." in host.texts() }
        host.tap("Open mail")
        assertEquals(setOf(Intent.CATEGORY_APP_EMAIL), shadowOf(screen).nextStartedActivity.selector.categories)
        // single() fails unless registration stored exactly one mail link.
        val link = TestBackend.backend.store.mailLinks.keys.single()
        assertEquals(200, (URL("${TestBackend.url}/verify-email?token=$link").openConnection() as HttpURLConnection).responseCode)
        // The verification happens outside the app, so the app is given up to 30 seconds to show
        // that the account is active.
        host.settle(Duration.ofSeconds(30)) { dialogMessage == "Your account is active" }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        host.settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
