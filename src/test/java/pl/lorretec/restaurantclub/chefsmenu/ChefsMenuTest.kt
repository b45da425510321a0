package pl.lorretec.restaurantclub.chefsmenu

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuActivity
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.upsell.UpSellActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap

@RunWith(AppTestRunner::class)
class ChefsMenuTest {

    /**
     * A logged-in user's chef's menu tab lists the chef's menus of the region; one opens its
     * profile with its menus, and is booked: a day and hour, the menu variant, no up-sell, the summary.
     */
    @Test
    fun chefsMenus() {
        inWarszawa(loggedIn = true)
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        host.settle { host.current.findViewById<View>(R.id.navigationChefsMenu).isShown }
        host.current.findViewById<View>(R.id.navigationChefsMenu).performClick()
        // A lambda, so each call looks up the recycler in whichever activity is current.
        val list = { host.current.findViewById<View>(R.id.chefsMenuListingRecycler) }
        host.settle { "Menu degustacyjne szefa kuchni" in list().shownTexts() }
        // The listing shows this one chef's menu with its restaurant and per-guest price.
        assertEquals(listOf("Menu degustacyjne szefa kuchni", "Atelier Smaku", "290 PLN per guest"), list().shownTexts())

        list().tap("Menu degustacyjne szefa kuchni")
        host.settle { host.current is DetailsActivity && host.texts().any { "Tatar z pstrąga" in it } }
        assertTrue(host.texts().containsAll(listOf("Atelier Smaku", "Klasyczne")))

        host.current.findViewById<View>(R.id.showReservationWidgetButton).performClick()
        host.settle()
        val fragment = (host.current as FragmentActivity).supportFragmentManager.findFragmentByTag("reservation_widget_tag")
        // The reservation widget is a dialog fragment whose views sit in the dialog's window, not
        // the activity. They are therefore searched from its decor view.
        val widget = (fragment as DialogFragment).dialog!!.window!!.decorView
        // Clicks each day in turn until one offers 18:00. first throws if no day does.
        val days = widget.findViewById<RecyclerView>(R.id.daysRecycler)
        (0 until days.childCount).first { days.getChildAt(it).performClick(); host.settle(); "18:00" in widget.shownTexts() }
        widget.tap("18:00")
        host.settle()
        widget.findViewById<View>(R.id.reserveButton).performClick()

        // Choose menus (0/1) shows no menu picked yet. buttonPlus adds one, which is enough to
        // proceed.
        host.settle { host.current is ChooseMenuActivity && host.texts().contains("Choose menus (0/1)") }
        host.current.findViewById<View>(R.id.buttonPlus).performClick()
        host.settle()
        host.current.findViewById<View>(R.id.chooseMenuProceedButton).performClick()
        host.settle { host.current is UpSellActivity && "Dobór win" in host.texts() }
        // The up-sell screen reuses the proceed button id, and proceeding without a pick skips it.
        host.current.findViewById<View>(R.id.chooseMenuProceedButton).performClick()
        host.settle { host.current is ReservationSummaryActivity && host.texts().containsAll(listOf("Atelier Smaku", "18:00")) }
        // The new backend holds only this reservation, so single succeeds.
        val reservation = TestBackend.backend.store.reservations.values.single()
        // Expects one extra, x1 with menu m5, and slot 18 * 60 = 1080, which is the tapped 18:00
        // as minutes after midnight.
        assertEquals(listOf("x1" to "m5", 18 * 60), reservation.extras.map { it.reservableExtraId to it.menuId } + reservation.slot)
    }
}
