package pl.lorretec.restaurantclub.chefsmenu

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap

@RunWith(AppTestRunner::class)
class ChefsMenuTest {

    /** Job 23: a logged-in user's chef's menu tab lists the chef's menus of the region; one opens its profile with its menus. */
    @Test
    fun chefsMenus() {
        inWarszawa(loggedIn = true)
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        host.settle { host.current.findViewById<View>(R.id.navigationChefsMenu).isShown }
        host.current.findViewById<View>(R.id.navigationChefsMenu).performClick()
        val list = { host.current.findViewById<View>(R.id.chefsMenuListingRecycler) }
        host.settle { "Menu degustacyjne szefa kuchni" in list().shownTexts() }
        assertEquals(listOf("Menu degustacyjne szefa kuchni", "Atelier Smaku", "290 PLN per guest"), list().shownTexts())

        list().tap("Menu degustacyjne szefa kuchni")
        host.settle { host.current is DetailsActivity && host.texts().any { "Tatar z pstrąga" in it } }
        assertTrue(host.texts().containsAll(listOf("Atelier Smaku", "Klasyczne")))
    }
}
