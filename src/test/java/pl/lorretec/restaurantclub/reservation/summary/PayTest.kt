package pl.lorretec.restaurantclub.reservation.summary

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationActivity

/**
 * Each payment method goes from the summary through the app's own code to the backend's purchase. The payment
 * providers are billing stand-ins that leave the order unpaid, which the status check shows.
 */
@RunWith(AppTestRunner::class)
class PayTest {

    /** Picks the method on the app's method screen(s), accepts the terms and taps "Book and pay". */
    private fun AppHost.pay(vararg choice: String) {
        (current.findViewById<View>(R.id.reservationSummaryChoosePayment).parent.parent as View).performClick()
        settle()
        for (text in choice) tapText(settle { text in texts() }.current.window.decorView, text).also { settle() }
        val button = current.findViewById<View>(R.id.reservationSummaryReserveAndPayButton)
        assertFalse(button.isEnabled)
        current.findViewById<View>(R.id.reservationSummaryRegulationsCard).performClick()
        settle()
        button.performClick()
        settle()
    }

    /** Enters the BLIK code or Visa Mobile number in the app's digits sheet (one digit short, it cannot be confirmed) and confirms the amount. */
    private fun AppHost.enterDigits(digits: String) {
        typeText(dialog().requireView(), digits.dropLast(1))
        settle()
        assertTrue(SemanticsProperties.Disabled in clickableNode(dialog().requireView(), "Amount to pay: 30.00 PLN").config)
        typeText(dialog().requireView(), digits)
        settle()
        tapText(dialog().requireView(), "Amount to pay: 30.00 PLN")
        settle()
    }

    private fun AppHost.status() = dialogView<TextView>(R.id.paymentProcessingTitle).text.toString()

    private fun order(code: String) = TestBackend.backend.store.reservations[code]!!.orders.single()

    @Test
    fun pay() {
        val (host, code) = openSummary()
        host.pay("**** 4242")
        assertEquals(listOf("STRAAL", "CARD", "PENDING"), order(code).let { listOf(it.paymentProvider, it.paymentMethod, it.status) })
        assertEquals("Processing payment", host.status())
        order(code).status = "SUCCEEDED"
        host.settle { host.current is ReservationConfirmationActivity && "Reservation confirmed" in host.texts() }
    }

    @Test
    fun payByBlik() {
        val (host, code) = openSummary()
        host.pay("BLIK")
        host.enterDigits("777123")
        assertEquals(listOf("PAYU", "BLIK_AUTHORIZATION_CODE", "PENDING"), order(code).let { listOf(it.paymentProvider, it.paymentMethod, it.status) })
        assertEquals("Waiting for confirmation", host.status())
    }

    @Test
    fun payByVisaMobile() {
        val (host, code) = openSummary()
        host.pay("Visa Mobile")
        host.enterDigits("600100200")
        assertEquals(listOf("PAYU", "VISA_MOBILE", "PENDING"), order(code).let { listOf(it.paymentProvider, it.paymentMethod, it.status) })
        assertEquals("Processing payment", host.status())
    }

    @Test
    fun payByPayU() {
        val (host, code) = openSummary()
        host.pay("PayU", "mTransfer")
        assertEquals(listOf("PAYU", "PBL"), order(code).let { listOf(it.paymentProvider, it.paymentMethod) })
        assertEquals("WebPaymentActivity", host.shown.last().javaClass.simpleName)
        assertEquals(listOf("Payment failed", "The payment failed"), listOf(host.status(), host.dialogView<TextView>(R.id.paymentProcessingFailView).text.toString()))
    }
}
