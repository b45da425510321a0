/*
 * Drives the festival listing in Robolectric through AppHost: each test launches an activity,
 * waits with settle until a condition on what is shown holds, then acts on views and checks the
 * next screen. The first test goes from a festival profile to its restaurant listing, checks which
 * restaurants appear and in what order, writes a PNG of the screen and opens one restaurant. The
 * second changes the test backend's store before launching the listing, then checks that a popup's
 * menus are still shown after a rotation. Both call inWarszawa before any AppHost is made.
 */
package pl.lorretec.restaurantclub.listing.festival

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap

// A tall screen, so that every restaurant of the listing is laid out.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(AppTestRunner::class)
class FestivalListingTest {

    /** A festival's profile opens the listing of its restaurants in the user's region; one opens its festival profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the listing's PNG
    fun festivalRestaurants() {
        // The region is fixed before the launch, because the assertion below expects only two of
        // the four known names on the listing.
        inWarszawa()
        val host = AppHost()
        host.launch(FestivalProfileActivity.intent(RuntimeEnvironment.getApplication(), FestivalId("e1")))
        host.settle { "Book a table" in host.texts() }
        host.current.findViewById<View>(R.id.festivalProfileButton).performClick()
        // A lambda, not a value: the current activity changes after the click, so the recycler is
        // looked up again on each call.
        val listing = { host.current.findViewById<View>(R.id.blocksRecycler) }
        // Waits for the listing activity and one loaded name before the order is read.
        host.settle { host.current is ListingActivity && "Sakura Bar" in listing().shownTexts() }
        val names = setOf("Trattoria Verde", "Sakura Bar", "Pierogarnia Mazowsze", "Pod Wawelem")
        // Only the known names are kept from the shown texts, so other labels do not matter; the
        // list comparison also checks order: Trattoria Verde above Sakura Bar, and the other two
        // absent.
        assertEquals(listOf("Trattoria Verde", "Sakura Bar"), listing().shownTexts().filter { it in names })
        // png is called on what settle returns, writing the current screen under target/screens;
        // the tall-screen qualifier keeps every item in it.
        host.settle().png(File("target/screens/festival-listing.png"))

        listing().tap("Sakura Bar")
        // The price shows that the details screen has loaded the restaurant's data, not just
        // opened.
        host.settle { host.current is DetailsActivity && "Sakura Bar" in host.texts() && "79 PLN" in host.texts() }
    }

    /** The menus of a restaurant that sells its places elsewhere, opened from the listing, stay shown when the screen rotates. */
    @Test
    fun externalSaleMenusStayShownAfterARotation() {
        inWarszawa()
        // Changed before the activity starts, so the listing loads fer1 with an external sale
        // address.
        TestBackend.backend.store.festivalRestaurants.first { it.id == "fer1" }.externalSaleUrl = "https://tickets.example/trattoria-verde"
        val host = AppHost()
        host.launch(ListingActivity.intent(RuntimeEnvironment.getApplication(), FestivalId("e1")))
        // The recycler child that shows Trattoria Verde; null until the recycler exists and the
        // item is bound, which the next settle waits for.
        val item = { host.current.findViewById<ViewGroup>(R.id.blocksRecycler)?.children?.firstOrNull { "Trattoria Verde" in it.shownTexts() } }
        host.settle { item() != null }
        item()!!.findViewById<View>(R.id.menuButton).performClick()
        // The last window's texts are taken as the popup's, so texts of the screen under it are
        // not counted.
        val popup = { host.windows().last().shownTexts() }
        val menus = listOf("Trattoria Verde", "Menu A: Menu klasyczne", "Menu B: Menu roślinne")
        host.settle { popup().containsAll(menus) }
        // The same condition, checked again after the rotation, shows the popup and its menus are
        // still there.
        host.rotate()
        host.settle { popup().containsAll(menus) }
    }
}
