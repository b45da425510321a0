/*
 * Opens the festivals tab of the main screen for a guest in Warszawa and waits until the list
 * shows both festivals. It checks their order, taps one and waits for its profile activity to show
 * the festival's title.
 */
package pl.lorretec.restaurantclub.festivals

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap

@RunWith(AppTestRunner::class)
class FestivalsTest {

    /** The festivals tab lists the festivals on sale and in presale; a festival opens its profile. */
    @Test
    fun festivals() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        host.current.findViewById<View>(R.id.navigationFestivals).performClick()
        // A lambda, so the list is found again in the current activity on each call.
        val list = { host.current.findViewById<View>(R.id.festivalListingRecycler) }
        host.settle { "Tydzień Burgerów" in list().shownTexts() }
        // The prefix filter keeps only the two festival names, in the order they are shown.
        assertEquals(listOf("Festiwal Smaków", "Tydzień Burgerów"), list().shownTexts().filter { it.startsWith("Festiwal") || it.startsWith("Tydzień") })

        list().tap("Tydzień Burgerów")
        host.settle { host.current is FestivalProfileActivity && "Tydzień Burgerów: Burger i napój w stałej cenie" in host.texts() }
    }
}
