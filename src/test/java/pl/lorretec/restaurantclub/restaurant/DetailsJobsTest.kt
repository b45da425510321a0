/*
 * Exercises the restaurant details screen through its real views against the test backend.
 * ShadowPdfProcessor answers the PDF page-count and page-size calls. Each test launches
 * DetailsActivity through open or a deep link and runs the main looper with host.settle. Views are
 * found by id, by dialog fragment tag or by shown text, and bookings are then checked in
 * TestBackend's store. One test instead serves a file from a local HTTP server to check that
 * FILE_DOWNLOADER gives a complete file to a request repeated mid-download.
 */
package pl.lorretec.restaurantclub.restaurant

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.backend.Store
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuActivity
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.utils.file.FileRequest
import pl.lorretec.restaurantclub.welcome.WelcomeActivity

/** Restaurant details, booking a daily table and booking an ongoing festival, on the details screen. */
@Config(shadows = [ShadowPdfProcessor::class])
@RunWith(AppTestRunner::class)
class DetailsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    /**
     * This is a getter, so each read sees the store's current reservations rather than a copy
     * taken when the class was built.
     */
    private val reservations get() = TestBackend.backend.store.reservations.values

    @Test
    fun restaurantDetails() {
        open("r1")
        assertTrue(host.texts().containsAll(listOf("Trattoria Verde", "ul. Chmielna 12, Warszawa, Śródmieście")))
        val photos = host.current.findViewById<ViewPager2>(R.id.imagesPager)
        assertEquals(3, photos.adapter!!.itemCount)
        // Waits until the pager's first page shows a drawable, that is, until the first photo has
        // loaded.
        host.settle { ((photos.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView).drawable != null }

        host.current.findViewById<View>(R.id.openingTimeInfo).performClick()
        host.settle()
        // Dialogs are looked up by their fragment tag and closed with onBackPressed before the
        // next one is opened.
        dialog("opening_hours_popup").let {
            assertTrue(it.texts().containsAll(listOf("Friday", "12:00 - 23:00", "Sunday", "12:00 - 21:00")))
            it.onBackPressed()
        }
        // tap finds the shown text and clicks its nearest clickable ancestor, since the text view
        // itself may not be clickable.
        host.current.window.decorView.tap("Read more")
        assertTrue(dialog(" FACTS_TAG").texts().containsAll(listOf("Marco Bellini", "2014", "Studio Forma")))
        dialog(" FACTS_TAG").onBackPressed()

        val tabs = host.current.findViewById<TabLayout>(R.id.restaurantDetailsTabs)
        tabs.getTabAt(2)!!.select()
        host.settle()
        assertTrue(host.texts().containsAll(listOf("+48 22 100 20 30", "Instagram profile")))

        // Registers an activity that resolves ACTION_VIEW intents of type application/pdf, so the
        // menu page's click has a viewer to target.
        shadowOf(app.packageManager).apply {
            val viewer = ComponentName("org.example.pdfviewer", "org.example.pdfviewer.View")
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        tabs.getTabAt(1)!!.select()
        // The menu fragment is found by its simple class name among the activity's fragments.
        val menu = (host.current as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "RestaurantMenuFragment" }
        // Waits until the fragment's first child shows a drawable; that child is the menu page
        // then clicked.
        val page = host.settle { ((menu.view as ViewGroup).getChildAt(0) as ImageView).drawable != null }.let { (menu.view as ViewGroup).getChildAt(0) }
        page.performClick()
        // Waits for host.outside to gain an entry and takes the last one as the viewer intent.
        host.settle { host.outside.isNotEmpty() }
        val pdf = host.outside.last()
        assertEquals("application/pdf", pdf.type)
        // The bytes behind the intent's URI must equal those served at /menus/r1.pdf, so the whole
        // file is handed over.
        assertArrayEquals(URL("${TestBackend.url}/menus/r1.pdf").readBytes(), app.contentResolver.openInputStream(pdf.data!!)!!.readBytes())
    }

    /** A menu asked for again while its first download is still under way comes whole, not half written. */
    @Test
    fun aMenuAskedForDuringItsDownloadComesWhole() {
        // The 64 KiB hold the byte pattern 0..255 repeated, because toByte wraps. A missing or
        // misplaced half therefore differs from the expected array.
        val pdf = ByteArray(64 * 1024) { it.toByte() }
        val halfSent = CountDownLatch(1)
        // halfSent opens once the first half of the body is flushed. rest holds the handler until
        // the second request is under way.
        val rest = CountDownLatch(1)
        // Port 0 takes a free port. The cached thread pool keeps the handler that is blocked on
        // rest from stopping other exchanges.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/menu.pdf") { exchange ->
                exchange.sendResponseHeaders(200, pdf.size.toLong())
                exchange.responseBody.apply { write(pdf, 0, pdf.size / 2); flush() }
                halfSent.countDown()
                rest.await()
                // The second half starts at offset 32768 and is 32768 bytes long.
                exchange.responseBody.write(pdf, pdf.size / 2, pdf.size - pdf.size / 2)
                exchange.close()
            }
            start()
        }
        // Both calls use this same request, with the same URL and file name.
        val request = FileRequest("http://127.0.0.1:${server.address.port}/menu.pdf", "restaurant_r1_menu_menu.pdf")
        val first = RestaurantClubApplication.FILE_DOWNLOADER.get(request).test()
        halfSent.await()
        // The second request is made while the first file is half written, and its file is read
        // into bytes.
        val second = RestaurantClubApplication.FILE_DOWNLOADER.get(request).map { it.readBytes() }.test()
        // The rest of the body is released only after the second subscription exists.
        rest.countDown()
        first.awaitTerminalEvent()
        second.awaitTerminalEvent()
        server.stop(0)
        // Only the second result is checked, and it must equal the whole 64 KiB.
        assertArrayEquals(pdf, second.values().single())
    }

    @Test
    fun restaurantDetailsFromItsDeepLink() {
        // A browsable VIEW intent with the web address of restaurant r2 must open DetailsActivity,
        // and for r2 no "Menu" tab shows.
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/restauracje/r2-pierogarnia-mazowsze")).addCategory(Intent.CATEGORY_BROWSABLE))
        host.settle()
        assertTrue(host.current is DetailsActivity)
        assertTrue(host.texts().containsAll(listOf("Pierogarnia Mazowsze", "Overview", "Contact")))
        assertTrue("Menu" !in host.texts())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the PNGs of the screen and its booking widget
    fun bookDailyTable() {
        login()
        open("r3")
        // NATIVE graphics mode, set above, is what lets these PNGs show real drawing.
        host.png(File("target/screens/details.png"))
        host.current.findViewById<View>(R.id.showReservationWidgetButton).performClick()
        host.settle()
        val widget = dialog("reservation_widget_tag").window!!.decorView
        val day = widget.pickSecondDay()
        widget.tap("19:00")
        // The count starts at 1, as the guest-count test shows, so one tap gives the 2 guests
        // checked later.
        widget.findViewById<View>(R.id.buttonPlus).performClick()
        host.settle()
        host.png(File("target/screens/booking-widget.png"), widget)
        widget.findViewById<View>(R.id.reserveButton).performClick()

        // The first settle waits for the summary activity and the second lets its content load.
        host.settle { host.current is ReservationSummaryActivity }
        host.settle()
        // The screen's texts are the failure message, so a failure shows what was on screen.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Sakura Bar", "19:00", "2 guests")))
        val reservation = reservations.single()
        assertEquals("anna@example.com", reservation.user)
        assertEquals("r3", (reservation.reservable as Store.Daily).restaurant.id)
        // The slot is stored as minutes since midnight, so 19:00 is 19 * 60 = 1140.
        assertEquals(listOf(day, 19 * 60, 2), listOf(reservation.date.dayOfMonth, reservation.slot, reservation.peopleCount))
    }

    @Test
    fun aGuestIsSentToLogInBeforeBooking() {
        // No login comes first, so reserving sends the guest to WelcomeActivity and nothing is
        // stored.
        open("r3")
        host.current.findViewById<View>(R.id.showReservationWidgetButton).performClick()
        host.settle()
        dialog("reservation_widget_tag").window!!.decorView.findViewById<View>(R.id.reserveButton).performClick()
        host.settle { host.current is WelcomeActivity }
        assertTrue(reservations.isEmpty())
    }

    @Test
    fun bookOngoingFestival() {
        login()
        open("r3")
        // The festival entry opens a full-screen widget under its own tag.
        host.current.window.decorView.tap("Festiwal Smaków")
        val widget = dialog("fullscreen_reservation_widget_tag").window!!.decorView
        val day = widget.pickSecondDay()
        widget.tap("18:00")
        // The button is found by its exact text, price included.
        widget.tap("Book for 158.00 PLN")

        // A festival booking goes on to menu choice, not to the summary.
        host.settle { host.current is ChooseMenuActivity }
        val reservation = reservations.single()
        assertEquals("fer2", (reservation.reservable as Store.FestivalEditionRestaurant).id)
        assertEquals(listOf(day, 18 * 60, 2), listOf(reservation.date.dayOfMonth, reservation.slot, reservation.peopleCount))
    }

    @Test
    fun theGuestCountStaysWithinTheRestaurantsTables() {
        open("r3")
        host.current.findViewById<View>(R.id.showReservationWidgetButton).performClick()
        host.settle()
        val widget = dialog("reservation_widget_tag").window!!.decorView
        // Waits until the widget has filled in its count.
        host.settle { widget.findViewById<TextView>(R.id.count).text.isNotEmpty() }
        val (minus, plus) = listOf(R.id.buttonMinus, R.id.buttonPlus).map { widget.findViewById<View>(it) }
        // At 1 guest, minus is disabled and plus is enabled.
        assertEquals(listOf("1", false, true), listOf(widget.findViewById<TextView>(R.id.count).text.toString(), minus.isEnabled, plus.isEnabled))
        // Three taps take the count from 1 to 4.
        repeat(3) { plus.performClick(); host.settle() }
        // Sakura Bar seats at most four at a table.
        assertEquals(listOf("4", true, false), listOf(widget.findViewById<TextView>(R.id.count).text.toString(), minus.isEnabled, plus.isEnabled))
        // A second quick tap, before the button shows itself disabled, keeps the count at the top.
        plus.performClick()
        host.settle()
        assertEquals("4", widget.findViewById<TextView>(R.id.count).text.toString())
    }

    private fun open(restaurantId: String) {
        host.launch(DetailsActivity.intent(app, RestaurantId(restaurantId), null, null))
        host.settle()
    }

    /** Picks the second day the widget offers (the first may be today, with its hours gone by); gives its day of the month. */
    private fun View.pickSecondDay(): Int {
        // The day row's first child is the TextView with its day of the month.
        val day = findViewById<RecyclerView>(R.id.daysRecycler).getChildAt(1) as ViewGroup
        day.performClick()
        host.settle()
        return (day.getChildAt(0) as TextView).text.toString().toInt()
    }

    private fun login() = RestaurantClubApplication.USER_MANAGER_PROVIDER().login("anna@example.com", "haslo123").blockingAwait()

    private fun dialog(tag: String): Dialog =
        ((host.current as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    private fun Dialog.texts() = window!!.decorView.views().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * A view that is not shown ends the walk there, so no text inside a hidden parent is counted.
     */
    private fun View.views(): Sequence<View> =
        if (!isShown) emptySequence() else sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    /** Taps the view that shows [text], as a user's finger reaches its clickable parent. */
    private fun View.tap(text: String) {
        // The first match in depth-first order wins. The climb fails if no ancestor up to the root
        // is clickable.
        val shown = views().first { it is TextView && it.text.toString() == text }
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        host.settle()
    }
}
