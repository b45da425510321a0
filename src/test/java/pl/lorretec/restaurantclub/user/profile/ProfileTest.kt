package pl.lorretec.restaurantclub.user.profile

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.user.Account
import pl.lorretec.restaurantclub.user.dialogMessage
import pl.lorretec.restaurantclub.user.tap
import pl.lorretec.restaurantclub.user.type
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsActivity
import pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameActivity
import pl.lorretec.restaurantclub.user.profile.help.HelpActivity
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberActivity
import pl.lorretec.restaurantclub.user.profile.settings.UserSettingsActivity
import pl.lorretec.restaurantclub.web.WebActivity

/** The profile tab and what it opens, as Anna uses them. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    private val host = AppHost()
    /**
     * This is a getter, not a stored value: each read searches the store again, so checks made
     * after an edit see the changed user. first() throws if no user has this address.
     */
    private val anna get() = TestBackend.backend.store.users.first { it.email == "anna@example.com" }

    private fun openSettings() {
        host.openProfile()
        host.tap(R.id.userProfileEditButton)
        host.settle { host.current is UserSettingsActivity && "Anna Nowak" in host.texts() }
    }

    @Test
    fun `profile and settings`() {
        openSettings()
        assertTrue(host.texts().containsAll(listOf("Name and surname", "Anna Nowak", "Phone number", "600 100 200")))
    }

    @Test
    fun `edit name`() {
        openSettings()
        host.tap(R.id.userSettingsEditName)
        host.settle { host.current is EditUserNameActivity && "Nowak" in host.texts() }
        // The text is set on the view itself, and then settle is called with no condition, so the
        // change can take effect before the button is tapped.
        host.current.findViewById<android.widget.EditText>(R.id.updateUserLastNameInput).setText("Kowalska")
        host.settle()
        host.tap(R.id.updateUserNameButton)
        host.settle { host.current is UserSettingsActivity && "Anna Kowalska" in host.texts() }
        assertEquals("Kowalska", anna.lastName)
    }

    @Test
    fun `edit phone with SMS check`() {
        openSettings()
        // The phone form is Compose content that fills in over later frames, so dialogAfter waits
        // for the "Send code" text. The dialog's decor view is then the root under which type and
        // click look up Compose nodes.
        val form = host.dialogAfter("Send code") { host.tap(R.id.userSettingsEditPhone) }.window!!.decorView
        type(form, "601234567")
        host.settle()
        val verify = host.dialogAfter("Enter the code") { click(form, "Send code") }.window!!.decorView
        assertFalse(anna.phoneVerified)
        // Typing the code the backend stored for Anna is the only step, and no button is tapped.
        // The check at the next line shows that filling the field sends the code and marks the
        // phone as verified.
        val done = host.dialogAfter { type(verify, anna.smsCode) }
        assertTrue(anna.phoneVerified)
        confirm(done)
        host.settle { "601 234 567" in host.texts() && !verify.isShown }
        // assertSame shows that no further dialog opened after the success dialog was confirmed.
        assertSame(done, ShadowDialog.getLatestDialog())
        assertEquals("+48601234567", anna.phoneNumber)
    }

    @Test
    fun `edit name - a blank first or last name cannot be sent`() {
        openSettings()
        host.tap(R.id.userSettingsEditName)
        host.settle { host.current is EditUserNameActivity && "Nowak" in host.texts() }
        val button = host.current.findViewById<View>(R.id.updateUserNameButton)
        host.type(R.id.updateUserFirstNameInput, "  ")
        assertFalse(button.isEnabled)
        host.type(R.id.updateUserFirstNameInput, " Ewa ")
        assertTrue(button.isEnabled)
        host.type(R.id.updateUserLastNameInput, "")
        assertFalse(button.isEnabled)
    }

    @Test
    fun `edit phone - a bad number and a wrong SMS code are shown as errors, and the form opens again`() {
        openSettings()
        val form = host.dialogAfter("Send code") { host.tap(R.id.userSettingsEditPhone) }.window!!.decorView
        // Runs act, waits for the new dialog and reads its message before confirming it, because
        // also runs confirm only after dialogMessage has been evaluated. It returns the message,
        // so each error can be compared with the app's string resource.
        fun error(act: () -> Unit) = host.dialogAfter(act = act).let { dialogMessage.also { _ -> confirm(it) } }
        type(form, "12345")
        host.settle()
        assertEquals(host.current.getString(R.string.user_invalid_phone_numer_error), error { click(form, "Send code") })
        type(form, "601234567")
        host.settle()
        val verify = host.dialogAfter("Enter the code") { click(form, "Send code") }.window!!.decorView
        // The typed code is chosen so that it never matches the real one. If the stored code is
        // "0000", the test types "1111"; for any other stored code it types "0000".
        assertEquals(host.current.getString(R.string.user_phone_numer_invalid_code_error), error { type(verify, if (anna.smsCode == "0000") "1111" else "0000") })
        assertFalse(anna.phoneVerified)
        // click matches a node only when one of its text entries equals the whole string. The
        // resend link must therefore be a single Text holding both phrases, and tapping it must
        // bring back the form titled "Confirm your phone number".
        host.dialogAfter("Confirm your phone number") { click(verify, "Did not get the code?Send it again") }
    }

    @Test
    fun `password-reset e-mail from settings`() {
        openSettings()
        confirm(host.dialogAfter { host.tap(R.id.userSettingsEditPassword) })
        host.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(host.current.getString(R.string.reset_password_confirmation_title_label), ShadowToast.getTextOfLatestToast())
    }

    /** The renderer's part, which native graphics leave out here (a window has no surface): the screen is drawn. */
    private fun drawn(view: View) = view.width > 0 && view.height > 0 && Unit == view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the discount cards' rounded border is drawn through a bitmap, which legacy graphics do not give
    fun `my discounts`() {
        host.openProfile()
        host.tap(R.id.user_profile_my_promotions_button)
        // drawn needs the window laid out with a non-zero size, and it draws the window into a
        // bitmap on every check. The Unit comparison is always true; it only lets draw run inside
        // the boolean condition.
        host.settle { host.current is MyDiscountsActivity && drawn(host.current.window.decorView) && "ANNA15" in host.texts() }
        assertTrue("GRATIS1" in host.texts())
        assertFalse("WITAJ10" in host.texts())
    }

    @Test
    fun `invite a member`() {
        host.openProfile()
        host.tap(R.id.user_profile_invite_button)
        host.settle { host.current is InviteMemberActivity && "ANNA-K7Q2" in host.texts() }
        click(host.current.window.decorView, "Share")
        host.settle { host.outside.isNotEmpty() }
        val chooser = host.outside.single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ANNA-K7Q2"))
    }

    @Test
    fun `help, FAQ, Facebook page, rate app`() {
        // Registers a browser activity for https VIEW intents in Robolectric's package manager, so
        // that the app finds a handler for web links.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            val browser = ComponentName("org.example.browser", "org.example.browser.View")
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        host.openProfile()
        // Remembers how many intents have left the app, taps, and waits for exactly one more. For
        // example, with 2 already sent it waits for 3.
        fun sends(id: Int) = host.outside.size.let { n -> host.tap(id); host.settle { host.outside.size == n + 1 } }
        sends(R.id.user_profile_facebook_cell)
        sends(R.id.user_profile_rate_application_cell)
        host.tap(R.id.user_profile_help_cell)
        host.settle { host.current is HelpActivity }
        sends(R.id.helpActivityFaqButton)
        sends(R.id.helpActivityMailButton)
        assertEquals(
            listOf("https://www.facebook.com/ExamplePage", "https://play.google.com/store/apps/details?id=pl.lorretec.restaurantclub",
                "${TestBackend.url}/faq", "mailto:support@restaurantclub.invalid"),
            host.outside.map { it.dataString })
    }

    @Test
    fun `regulations and privacy pages`() {
        host.openProfile()
        host.tap(R.id.user_profile_legal_information_cell)
        host.settle { host.current is WebActivity && shadowOf(host.current.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(host.current.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Regulamin serwisu"))
        assertTrue("Terms" in host.texts())
    }

    @Test
    fun `log out`() {
        val token = host.openProfile()
        confirm(host.dialogAfter { host.tap(R.id.user_profile_logout_cell) })
        host.settle { host.isEmpty }
        assertNull(Account.storedToken)
        // Querying with the old token must give a null user, so the logout ended the session on
        // the backend as well as removing the stored token.
        assertTrue(graphQl("{ user { email } }", token).getJSONObject("data").isNull("user"))
    }
}
