/*
 * Opens the main screen for a guest placed in Warszawa and checks the discovery bottom sheet
 * through the texts it shows: its header, the running festival, the order of its section titles
 * and which restaurants one section holds. It then taps a restaurant and waits for its profile.
 * The expected data comes from TestBackend's store, and AppHost's settle repeats its condition
 * until it holds.
 */
package pl.lorretec.restaurantclub.discovery

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap

// A tall screen, so that every section of the bottom sheet is laid out.
@Config(qualifiers = "w400dp-h4000dp")
@RunWith(AppTestRunner::class)
class DiscoveryTest {

    /** The discovery tab of a guest in Warszawa; a restaurant of a section opens its profile. */
    @Test
    fun discover() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        // A lambda, so each call looks the sheet up in whichever activity is current at that
        // moment.
        val sheet = { host.current.findViewById<View>(R.id.discoveryContainer) }
        // "Popular restaurants" comes first, then each discovery section of the store in store
        // order; the check below keeps only these titles, so it tests their order on screen.
        val titles = listOf("Popular restaurants") + TestBackend.backend.store.discovery.map { it.name }
        // If "Kuchnia polska" is not shown yet, indexOf gives -1 and drop(0) searches every text.
        host.settle { sheet().shownTexts().run { "Atelier Smaku" in drop(indexOf("Kuchnia polska") + 1) } }

        val texts = sheet().shownTexts()
        assertEquals("Restaurants in Warszawa", texts.first())
        assertTrue("Now on: Festiwal Smaków" in texts)
        assertFalse("a festival in presale is not on", "Tydzień Burgerów" in texts)
        assertEquals(titles, texts.filter { it in titles })
        assertTrue("romantyczna" in texts)
        // The texts between the two section titles; the filter keeps their order, so the check
        // covers both order and membership.
        val picked = texts.subList(texts.indexOf("Wybór redakcji"), texts.indexOf("Kuchnia polska"))
        assertEquals(listOf("Atelier Smaku", "Trattoria Verde"), picked.filter { it == "Atelier Smaku" || it == "Trattoria Verde" || it == "Pod Wawelem" })
        assertFalse("Pod Wawelem" in texts)
        assertFalse("the chef's menu tab is for logged-in users", host.current.findViewById<View>(R.id.navigationChefsMenu).isShown)

        sheet().tap("Atelier Smaku")
        host.settle { host.current is DetailsActivity && host.texts().any { it.startsWith("ul. Przyczółkowa 3") } }
    }
}
