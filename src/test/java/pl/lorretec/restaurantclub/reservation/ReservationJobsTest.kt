/*
 * Walks through reservation flows on the test backend: a festival booking with menus and up-sells,
 * a free table up to the confirmation, the reservations list, and two cancellations. Each test
 * starts as a returning user, reaches screens by launching activities and tapping, and checks the
 * single reservation in the backend store afterwards. The helpers build on one another:
 * bookTomorrow opens a restaurant's booking widget and picks a slot, bookTwoMenusA and
 * bookAFreeTable start from it, and reviewAPaidFestivalReservation from bookTwoMenusA. Views are
 * searched across all windows, last one first, and a tap climbs to the nearest view with a click
 * listener.
 */
package pl.lorretec.restaurantclub.reservation

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.Store
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationActivity
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationActivity
import pl.lorretec.restaurantclub.reservation.list.MyReservationActivity
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuActivity
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.user.Account

/** A festival booking, the confirmation, my reservations and a cancellation, as anna. */
@RunWith(AppTestRunner::class)
class ReservationJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()
    /**
     * A getter: each read fetches the store's one reservation anew, and single() fails when there
     * are none or several, so it is read only after a booking.
     */
    private val reservation: Store.Reservation get() = TestBackend.backend.store.reservations.values.single()

    /**
     * Runs before each test, so every test starts signed in.
     */
    @Before
    fun signIn() = Account.returningUser()

    @Test
    fun bookAFestivalReservation() {
        bookTwoMenusA()
        // The Prosecco up-sell is opened, raised twice with the plus button and submitted.
        tap("Prosecco na powitanie")
        host.settle { shows("Add") }
        tap(R.id.buttonPlus)
        tap(R.id.buttonPlus)
        tap(R.id.upSellPopupSubmitButton)
        host.settle()
        tap(R.id.chooseMenuProceedButton)
        // A question about age appears before the summary and must be answered.
        host.settle { shows("Yes, I am 18") }
        tap("Yes, I am 18")
        host.settle { host.current is ReservationSummaryActivity && shows("248.00 PLN") }

        assertEquals("fer1", (reservation.reservable as Store.FestivalEditionRestaurant).id)
        // Menus by index: two of menu A, none of menu B.
        assertEquals(listOf(2, 0), reservation.menus)
        assertEquals(mapOf("cs1" to 2, "cs3" to 1), reservation.crossSells)
        assertTrue(shows("Menu A: 2, Menu B: 0"))
        tap(R.id.menuInfoButton)
        host.settle { shows("Menu B") }
    }

    @Test
    fun reservationConfirmation() {
        bookAFreeTable()
        assertTrue(shows("We sent the details to anna@example.com\n\nEnjoy your meal!"))
        assertEquals("SUCCEEDED", reservation.orders.single().status)

        // Both taps send intents out of the app; host.outside holds them, so they are read here
        // rather than opened.
        tap(R.id.reservationConfirmationShareButton)
        tap(R.id.reservationAddToCalendarButton)
        host.settle()
        val share = host.outside.single { it.action == Intent.ACTION_SEND }
        val calendar = host.outside.single { it.action == Intent.ACTION_INSERT }
        assertEquals("My reservation: ${TestBackend.url}", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("Restaurant reservation", calendar.getStringExtra("title"))
        assertEquals("Pizzeria Forno", calendar.getStringExtra("eventLocation"))
        // The reservation's date is taken in Warsaw time and slot as minutes after midnight; slot
        // 720 would give 12:00.
        val start = reservation.date.atStartOfDay(ZoneId.of("Europe/Warsaw")).plusMinutes(reservation.slot.toLong())
        assertEquals(start.toInstant().toEpochMilli(), calendar.getLongExtra("beginTime", 0))

        // Back from the confirmation leads to the main screen.
        host.current.onBackPressed()
        host.settle { host.current is MainActivity }
    }

    @Test
    fun myReservations() {
        host.launch(MainActivity.intent(app))
        host.settle { shows(R.id.navigationUser) }
        tap(R.id.navigationUser)
        host.settle { shows("My reservations") }
        tap("My reservations")
        host.settle { host.current is MyReservationActivity && shows("Find a restaurant and book a table") }
        tap("Find a restaurant and book a table")
        // With no reservations the list offers a search, which leads to the listing.
        host.settle { host.current is ListingActivity && shows("Trattoria Verde") }

        // Then a paid festival reservation is opened from the list.
        reviewAPaidFestivalReservation()
        assertTrue(shows("Menu A: 2, Menu B: 0"))

        // The subtitle and edit taps each send a VIEW intent; they are compared as a set, so their
        // order is not checked.
        tap(R.id.reservationSummarySubtitle)
        tap(R.id.reservationActionsAddToCalendar)
        tap(R.id.reservationActionsEdit)
        host.settle()
        val views = host.outside.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }
        assertEquals(setOf("geo:52.2319,21.0067?q=52.2319,21.0067", TestBackend.url), views.toSet())
        assertEquals("Trattoria Verde", host.outside.single { it.action == Intent.ACTION_INSERT }.getStringExtra("eventLocation"))
        tap(R.id.menuInfoButton)
        host.settle { shows("Menu B") }
    }

    @Test
    fun cancelAReservation() {
        bookAFreeTable()
        host.current.onBackPressed()
        host.settle { host.current is MainActivity && shows(R.id.navigationUser) }
        tap(R.id.navigationUser)
        host.settle { shows("My reservations") }
        tap("My reservations")
        host.settle { host.current is MyReservationActivity && shows("Pizzeria Forno") }
        tap("Pizzeria Forno")
        host.settle { shows("Cancel") }
        tap(R.id.reservationActionsCancel)
        host.settle { host.current is CancelReservationActivity }
        assertTrue(shows("You can cancel free of charge up to 30 minutes before your visit."))
        tap(R.id.cancelReservationCancelButton)
        host.settle { shows("Yes") }
        tap("Yes")
        host.settle { shows("I understand") }
        tap("I understand")
        host.settle { host.current is MyReservationActivity && shows("Find a restaurant and book a table") }
        assertTrue(reservation.canceled)
    }

    @Test
    fun cancelAFestivalReservationTheDayBeforeRefundsHalf() {
        // A festival booking for tomorrow, paid and opened from the list; the half-refund message
        // is expected for that timing.
        reviewAPaidFestivalReservation()
        tap(R.id.reservationActionsCancel)
        host.settle { host.current is CancelReservationActivity && shows("You will get half of the payment back.") }
        tap(R.id.cancelReservationCancelButton)
        host.settle { shows("Yes") }
        tap("Yes")
        host.settle { shows("I understand") }
        assertTrue(reservation.canceled)
    }

    /** Opens the restaurant's profile (a festival's, when given), the booking widget, and books tomorrow's first hour. */
    private fun bookTomorrow(restaurant: RestaurantId, festival: FestivalId? = null) {
        host.launch(DetailsActivity.intent(app, restaurant, festival, null))
        host.settle { shows(R.id.showReservationWidgetButton) }
        tap(R.id.showReservationWidgetButton)
        host.settle { shows(R.id.slotItemContainer) }
        (view { it.id == R.id.daysRecycler } as RecyclerView).getChildAt(1).performClick()
        host.settle()
        // view returns the first matching view, so the first slot is taken.
        tap(view { it.id == R.id.slotItemContainer })
        tap(R.id.reserveButton)
    }

    /** A festival table at Trattoria Verde, two of its menu A chosen: on to the up-sells. */
    private fun bookTwoMenusA() {
        bookTomorrow(RestaurantId("r1"), FestivalId("e1"))
        // Two menus must be chosen before Continue appears.
        host.settle { host.current is ChooseMenuActivity && shows("Choose 2 more") }
        tap(R.id.buttonPlus)
        host.settle { shows("Choose 1 more") }
        tap(R.id.buttonPlus)
        host.settle { shows("Continue") }
        tap(R.id.chooseMenuProceedButton)
        host.settle { shows("Prosecco na powitanie") }
    }

    /** The festival reservation booked to its summary, paid (played by the test), opened from my reservations. */
    private fun reviewAPaidFestivalReservation() {
        bookTwoMenusA()
        tap(R.id.chooseMenuProceedButton)
        host.settle { host.current is ReservationSummaryActivity && shows("Menu A: 2, Menu B: 0") }
        // An order marked SUCCEEDED, added straight to the store, stands for the payment.
        reservation.orders.add(Store.Order().apply { status = "SUCCEEDED" })
        // The list is started from the current activity instead of through the tabs.
        MyReservationActivity.start(host.current)
        host.settle { host.current is MyReservationActivity && shows("Festiwal Smaków: Trattoria Verde") }
        tap("Festiwal Smaków: Trattoria Verde")
        host.settle { host.current is ReservationSummaryActivity && shows(R.id.reservationActionsEdit) }
    }

    /** A table at a restaurant with no fees or extras: booked for free, straight to the confirmation. */
    private fun bookAFreeTable() {
        bookTomorrow(RestaurantId("r6"))
        host.settle { host.current is ReservationSummaryActivity && shows("Accept the terms") }
        // Confirms that bookTomorrow's pick was tomorrow in Warsaw time.
        assertEquals(LocalDate.now(ZoneId.of("Europe/Warsaw")).plusDays(1), reservation.date)
        // The terms card is tapped before the reserve button.
        tap(R.id.reservationSummaryRegulationsCard)
        host.settle()
        tap(R.id.reservationSummaryReserveAndPayButton)
        host.settle { host.current is ReservationConfirmationActivity && shows("Reservation confirmed") }
    }

    private fun windows() = host.windows()

    /**
     * A hidden view and everything under it are skipped; the first match in depth-first order
     * wins.
     */
    private fun find(root: View, match: (View) -> Boolean): View? = when {
        !root.isShown -> null
        match(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), match) }
        else -> null
    }

    /**
     * Windows from last to first; fails with the shown texts when nothing matches.
     */
    private fun view(match: (View) -> Boolean): View =
        windows().reversed().firstNotNullOfOrNull { find(it, match) } ?: throw AssertionError("not shown; the app shows ${host.texts()}")

    /**
     * True when any window, in any order, shows a TextView with exactly this text.
     */
    private fun shows(text: String) = windows().any { root -> find(root) { it is TextView && it.text.toString() == text } != null }

    private fun shows(id: Int) = windows().any { root -> find(root) { it.id == id } != null }

    private fun tap(id: Int) = tap(view { it.id == id })

    private fun tap(text: String) = tap(view { it is TextView && it.text.toString() == text })

    /** A tap lands on the view or on the nearest one around it that takes taps. */
    private fun tap(view: View) {
        var target = view
        // A view with its own click listener takes the tap; otherwise its parents are tried in
        // turn, up the tree.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }
}
