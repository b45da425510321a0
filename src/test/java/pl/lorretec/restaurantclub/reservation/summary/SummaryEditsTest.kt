/*
 * Drives the reservation summary's three single-input dialogs and checks the results in two
 * places: the backend record and the screen. Each edit clicks a summary view to open a dialog,
 * types into its single text field and submits. The test then reads the reservation stored under
 * the code that openSummary returned. The three cases are a daily booking, a festival booking's
 * notes, and a discount code that the backend refuses.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend

/** The summary's special notes, invoice VAT id and discount code, each saved on the backend and shown. */
@RunWith(AppTestRunner::class)
class SummaryEditsTest {

    /**
     * Settling after each step makes sure the dialog exists before dialogView looks it up in the
     * current activity's fragments. It also lets the submit's backend call finish before the
     * caller reads the store.
     */
    private fun AppHost.edit(field: Int, value: String) {
        current.findViewById<View>(field).performClick()
        settle()
        dialogView<EditText>(R.id.singleInputEditText).setText(value)
        settle()
        dialogView<View>(R.id.singleInputSubmitButton).performClick()
        settle()
    }

    @Test
    fun summaryEdits() {
        val (host, code) = openSummary()
        host.edit(R.id.reservationSummarySpecialNotes, "Stolik przy oknie")
        host.edit(R.id.reservationSummaryInvoiceNumber, "1234563218")
        host.edit(R.id.reservationSummaryAddDiscountButton, "witaj10")
        val stored = TestBackend.backend.store.reservations[code]!!
        // The discount code is stored upper-cased, so "witaj10" as typed is read back as
        // "WITAJ10".
        assertEquals(listOf("Stolik przy oknie", "1234563218", "WITAJ10"), listOf(stored.notes, stored.vatId, stored.discount.code))
        val shown = host.texts()
        assertEquals(listOf(true, true, true), listOf("Stolik przy oknie", "1234563218", "-3.00 PLN").map { it in shown })
        // The total is the text shown right after the "To pay" label. The booking is 2 x 15 PLN =
        // 30.00 PLN, less the 3.00 PLN discount, which gives 27.00 PLN.
        assertEquals("27.00 PLN", shown[shown.indexOf("To pay") + 1])
    }

    @Test
    fun festivalSummaryNotes() {
        val (host, code) = openSummary(festival = true)
        host.edit(R.id.reservationSummarySpecialNotes, "Bez orzechów")
        assertEquals("Bez orzechów", TestBackend.backend.store.reservations[code]!!.notes)
        // The store is checked first. The screen is then waited on until the notes appear among
        // its texts.
        host.settle { "Bez orzechów" in host.texts() }
    }

    @Test
    fun refusedDiscountCodeIsExplained() {
        val (host, code) = openSummary()
        host.edit(R.id.reservationSummaryAddDiscountButton, "SMAKI20")
        // The refusal is read from the latest dialog's message view, and the reservation keeps a
        // null discount.
        assertEquals("This code is not valid for this reservation", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertNull(TestBackend.backend.store.reservations[code]!!.discount)
    }
}
