/*
 * Tests the payment card screens against the test backend: listing cards, deleting one, changing
 * the default, adding a card and the rules of the add-card form. Each test logs in, reaches the
 * screens through the main activity, acts with taps and swipes on Compose nodes found by their
 * text, and compares what the screen shows with what the backend store holds. The extensions at
 * the end find a Compose node by its semantics text across every window, call the click action of
 * its nearest clickable ancestor, or feed a hand-made swipe of touch events to the window's
 * Compose root while advancing the main looper.
 */
package pl.lorretec.restaurantclub.payment

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.payment.R as FormR
import pl.lorretec.restaurantclub.payment.addcard.AddCardActivity
import pl.lorretec.restaurantclub.payment.method.ChoosePaymentMethodActivity

/** Managing cards and adding a card, as Anna, who starts with a default Visa ending 4242 and a Mastercard ending 4444. */
@RunWith(AppTestRunner::class)
class CardsTest {
    /**
     * A new host for each test instance.
     */
    private val host = AppHost()
    /**
     * A two-digit expiry year three years ahead, so the entered card is not expired; a year ending
     * in 98 gives 101 % 100 = 1, shown as 01 thanks to %02d.
     */
    private val year = "%02d".format((Year.now().value + 3) % 100)

    /** Anna's cards as the backend holds them: last digits, * for the default. */
    private fun annaCards() = TestBackend.backend.store.users.first { it.email == "anna@example.com" }.cards.map { it.last4Digits + if (it.isDefault) "*" else "" }

    /**
     * Keeps card labels and the Domyślna badge in screen order, so the badge's place tells which
     * card is default: it follows that card's label.
     */
    private fun shownCards() = host.texts().filter { it.startsWith("**** ") || it == "Domyślna" }

    private fun openPaymentMethods() {
        // Logged in before the launch, so MainActivity starts signed in.
        RestaurantClubApplication.USER_MANAGER_PROVIDER().login("anna@example.com", "haslo123").blockingAwait()
        host.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Each settle() comes before a lookup, so the bottom bar and the profile cell exist;
        // setting selectedItemId switches tabs as a tap on the item would.
        host.settle().current.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = R.id.navigationUser
        host.settle().current.findViewById<View>(R.id.user_profile_payment_cell).performClick()
        // Returns once at least one card is shown.
        host.settle { shownCards().isNotEmpty() }
    }

    private fun openAddCard() {
        openPaymentMethods()
        host.tap("Add a card")
        host.settle { host.current is AddCardActivity }
    }

    /**
     * setText on the field itself, so the form's text watchers run as they would for typing.
     */
    private fun type(id: Int, text: String) = host.current.findViewById<EditText>(id).setText(text)

    private fun sendCard(number: String, consent: Boolean = true) {
        // All four fields are filled, with month 12 and the future year, so only the card number
        // differs between tests.
        listOf(FormR.id.number_edit to number, FormR.id.month_edit to "12", FormR.id.year_edit to year, FormR.id.cvv_edit to "123").forEach { (id, text) -> type(id, text) }
        // cardFormRules passes consent = false to see the card refused; every other sender clicks
        // the checkbox.
        if (consent) host.current.findViewById<View>(R.id.addCardConsentCheckbox).performClick()
        host.settle().current.findViewById<View>(R.id.cardInputButton).performClick()
    }

    @Test
    fun manageCards() {
        openPaymentMethods()
        // Initial state: 4242 is default, its badge right after it.
        assertEquals(listOf("**** 4242", "Domyślna", "**** 4444"), shownCards())
        // Swipe and then tap on the default card: the app refuses the deletion with a message, and
        // the store still holds both cards.
        host.swipeLeft("**** 4242")
        host.tap("**** 4242")
        assertTrue("The default card cannot be deleted" in host.texts())
        assertEquals(listOf("4242*", "4444"), annaCards())
        // The message is closed; a tap on the other card offers Set as default.
        host.tap("OK")
        host.tap("**** 4444")
        host.tap("Set as default")
        // Waits until the badge has moved after 4444.
        host.settle { shownCards() == listOf("**** 4242", "**** 4444", "Domyślna") }
        // 4242 is no longer default, so the same swipe now removes it from the screen and the
        // store, leaving 4444 as default.
        host.swipeLeft("**** 4242")
        host.settle { shownCards() == listOf("**** 4444", "Domyślna") }
        assertEquals(listOf("4444*"), annaCards())
    }

    @Test
    fun deletingACardMadeDefaultElsewhereShowsTheMessage() {
        openPaymentMethods()
        // card-2 becomes default in the backend directly, outside the open screen; the swipe on
        // 4444 is then refused with the backend's message and the store is unchanged.
        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.setDefaultCard().get(CreditCard.Id("card-2")).blockingGet()
        host.swipeLeft("**** 4444")
        host.settle { "The default card cannot be removed" in host.texts() }
        assertEquals(listOf("4242", "4444*"), annaCards())
    }

    @Test
    fun addCard() {
        openAddCard()
        sendCard("4111111111111111")
        // A successful add returns to the method list; the new card is stored last and not
        // default.
        host.settle { host.current is ChoosePaymentMethodActivity && "**** 1111" in host.texts() }
        assertEquals(listOf("4242*", "4444", "1111"), annaCards())
    }

    @Test
    fun threeDSecureChallengeReportsFailure() {
        openAddCard()
        // For this number the test expects verification to fail, so no card is stored.
        sendCard("4000000000003220")
        host.settle { "The card could not be verified" in host.texts() }
        assertEquals(listOf("4242*", "4444"), annaCards())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the form's PNG
    fun cardFormRules() {
        openAddCard()
        // Screenshot of the empty form, before any typing.
        host.settle().png(File("target/screens/add-card.png"))
        // Kept once, since the checks below stay on this form.
        val activity = host.current
        // The two numbers differ only in the last digit: the test expects the first to set the
        // field's activated state and the second to clear it and tag the card image with the
        // Mastercard drawable.
        type(FormR.id.number_edit, "5555555555554445")
        assertTrue(activity.findViewById<View>(FormR.id.number_edit).isActivated)
        type(FormR.id.number_edit, "5555555555554444")
        assertFalse(activity.findViewById<View>(FormR.id.number_edit).isActivated)
        assertEquals(FormR.drawable.ic_mastercard, activity.findViewById<View>(FormR.id.card_image).tag)
        // Month 01 with year 20 is expected to activate the month field; the future year is then
        // put back.
        type(FormR.id.month_edit, "01")
        type(FormR.id.year_edit, "20")
        assertTrue(activity.findViewById<View>(FormR.id.month_edit).isActivated)
        type(FormR.id.year_edit, year)
        // With a two-digit CVV the send button stays disabled; three digits enable it.
        type(FormR.id.cvv_edit, "12")
        assertFalse(host.settle().current.findViewById<View>(R.id.cardInputButton).isEnabled)
        type(FormR.id.cvv_edit, "123")
        assertTrue(host.settle().current.findViewById<View>(R.id.cardInputButton).isEnabled)
        // Without consent the card is not sent: a message about encryption appears and the store
        // keeps its two cards.
        sendCard("5555555555554444", consent = false)
        host.settle { "Your card data is sent encrypted to the payment operator." in host.texts() }
        assertEquals(listOf("4242*", "4444"), annaCards())
    }
}

/** The Compose node that shows [text], in the windows of the current screen (the last window first), with its window's root view. */
private fun AppHost.node(text: String): Pair<View, SemanticsNode> {
    // Depth first: the node itself when one of its text values equals text, otherwise the first
    // match among its children.
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } ?: node.children.firstNotNullOfOrNull(::find)
    // Collects the Compose roots under a view; the search stops at a Compose root, so roots nested
    // inside one are not returned.
    fun roots(view: View): List<View> =
        if (view is ViewRootForTest) listOf(view) else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { roots((view as ViewGroup).getChildAt(it)) }
    // Reversed so the last window is searched first; the unmerged tree keeps each text node apart,
    // and the root view is kept for touch events; when nothing matches, the error lists all shown
    // texts.
    return windows().flatMap(::roots).reversed().firstNotNullOfOrNull { root -> find((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)?.let { root to it } }
        ?: throw AssertionError("no $text in ${texts()}")
}

/** A tap on what shows [text]: the click of the nearest clickable node around it. */
private fun AppHost.tap(text: String) {
    // Climbs from the found node through its parents to the first one with an OnClick action and
    // calls it directly, with no touch events; first throws when none has one.
    generateSequence(node(text).second) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** A finger drawn from right to left across what shows [text]. */
private fun AppHost.swipeLeft(text: String) {
    val (view, node) = node(text)
    // Only y comes from the node; x runs across the width of the window's Compose root.
    val y = node.boundsInRoot.center.y
    // Every event shares this down time, as one gesture's events must.
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, x: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width * x, y, 0))
        // Each event is followed by 16 ms of main looper time, so gesture and animation code see
        // time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    // From 90% of the width down to 10%: ten moves of 8% each, the last at 0.9 − 10 × 0.08 = 0.1,
    // then the lift there.
    touch(MotionEvent.ACTION_DOWN, 0.9f)
    for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 0.9f - i * 0.08f)
    touch(MotionEvent.ACTION_UP, 0.1f)
    settle()
}
