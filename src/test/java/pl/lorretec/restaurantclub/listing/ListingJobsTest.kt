/*
 * Drives the listing screen through AppHost. listed reads every restaurant name by scrolling row
 * by row and waiting for each row to bind, and the tests compare its output before and after
 * filters are set in the filter screen, the quick popup and the table dialog. lists and tapRow
 * find and tap a row by its text inside any dialog. Each test first opens the Restaurants tab with
 * openRestaurantsTab, because the helpers look up the listing fragment in the current activity.
 */
package pl.lorretec.restaurantclub.listing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.item.ListingCarouselPlaceholder

/** The restaurant listing and its paging, its tag filters and its table filter. */
@RunWith(AppTestRunner::class)
class ListingJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    private val host = AppHost()

    private fun openRestaurantsTab(region: String = "Warszawa") {
        host.openMain(region)
        host.current.findViewById<View>(R.id.navigationRestaurants).performClick()
        host.settle { listingFragment()?.view?.isShown == true }
    }

    /**
     * The first ListingFragment of the current activity, or null when it has none.
     */
    private fun listingFragment() = (host.current as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is ListingFragment }

    private fun listingView() = listingFragment()!!.requireView()

    /** The restaurants the listing shows, read as the user scrolls it to its end. */
    private fun listed(): List<String> {
        val recycler = listingView().findViewById<RecyclerView>(R.id.blocksRecycler)
        // The listing has loaded when its first row is no longer one of the placeholders it shows meanwhile.
        host.settle { (recycler.adapter as? PagedListAdapter<*, *>)?.currentList?.firstOrNull().let { it != null && it !== ListingCarouselPlaceholder } }
        val names = mutableListOf<String>()
        var position = 0
        // itemCount is read on each pass, so rows that paging appends during scrolling are read
        // too.
        while (position < recycler.adapter!!.itemCount) {
            recycler.scrollToPosition(position)
            // A row still loading shows the placeholder, whose title is a plain grey view; a row bound anew shows its data a frame later.
            host.settle {
                val row = recycler.findViewHolderForAdapterPosition(position)?.itemView
                // The row is ready when it exists, has no pending bindings, and has no title view
                // or a TextView title.
                row != null && DataBindingUtil.getBinding<ViewDataBinding>(row)?.hasPendingBindings() != true && row.findViewById<View>(R.id.itemListingTitle).let { it == null || it is TextView }
            }
            (recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.itemListingTitle) as? TextView)?.let { names += it.text.toString() }
            position++
        }
        return names
    }

    /** The lists under [root] that hold rows (no lists inside them). */
    private fun lists(root: View): List<RecyclerView> =
        if (root !is ViewGroup) emptyList()
        else (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
            .ifEmpty { if (root is RecyclerView) listOf(root) else emptyList() }

    /** Scrolls the lists under [root] to the row that shows [text] and taps it. */
    private fun tapRow(root: View, text: String) {
        // Lists and rows are tried in order, and the first row showing the text is clicked.
        for (list in lists(root)) for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            host.settle { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // let { } turns the click's Boolean into Unit for the return.
            if (host.view(text, row) != null) return row.performClick().let { }
        }
        throw AssertionError("no row shows $text")
    }

    @Test
    fun restaurantListing() {
        openRestaurantsTab("Poznań")
        // 22 restaurants: the first load brings 21, scrolling on brings the last.
        assertEquals((1..22).map { "Nad Wartą $it" }, listed())
        // From discovery, "show all" opens the listing as its own ListingActivity.
        host.current.findViewById<View>(R.id.navigationDiscovery).performClick()
        host.current.findViewById<View>(R.id.showAllRestaurantsButton).performClick()
        host.settle { host.current is ListingActivity && host.view("Nad Wartą 1") != null }
    }

    @Test
    fun tagFilters() {
        openRestaurantsTab()
        val all = listed()
        assertTrue(all.size > 1)
        openLargeFilters()
        host.click("włoska")
        // Waits for the filter count to drop to the one Italian restaurant.
        host.settle { host.view("Show 1 result") != null }
        host.current.findViewById<View>(R.id.showResultsButton).performClick()
        host.settle { host.current.javaClass.simpleName == "MainActivity" }
        assertEquals(listOf("Trattoria Verde"), listed())
        // The quick popup of the Cuisine filter takes Italian off again.
        generateSequence(host.view("Cuisine(1)", listingView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The Cuisine chip, now showing its one selected tag, opens a popup dialog.
        host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        // Tapping the selected tag again deselects it.
        tapRow(popup, "włoska")
        popup.findViewById<View>(R.id.buttonPositive).performClick()
        // The chip's label loses its count once no cuisine is selected.
        host.settle { host.view("Cuisine", listingView()) != null }
        assertEquals(all, listed())
    }

    private fun openLargeFilters() = listingView().findViewById<View>(R.id.compositeFilterImage).let { it.parent as View }.performClick()

    @Test
    fun filtersWithNoResultsShowTheEmptyStateAndClearBringsAllBack() {
        openRestaurantsTab()
        val all = listed()
        openLargeFilters()
        // Together these two tags match no restaurant, as "Show 0 results" confirms.
        host.click("japońska")
        host.click("bistro")
        host.settle { host.view("Show 0 results") != null }
        host.current.findViewById<View>(R.id.showResultsButton).performClick()
        host.settle { host.current.javaClass.simpleName == "MainActivity" }
        assertEquals(emptyList<String>(), listed())
        assertTrue(host.view("No results", listingView()) != null)
        openLargeFilters()
        host.settle { host.view("Show 0 results") != null }
        host.current.findViewById<View>(R.id.clearFiltersButton).performClick()
        // Clearing restores the full count and hides the clear button.
        host.settle { host.view("Show ${all.size} results") != null && !host.current.findViewById<View>(R.id.clearFiltersButton).isShown }
        host.current.findViewById<View>(R.id.showResultsButton).performClick()
        host.settle { host.current.javaClass.simpleName == "MainActivity" }
        assertEquals(all, listed())
    }

    @Test
    fun tableAvailabilityFilter() {
        openRestaurantsTab()
        assertTrue(listed().size > 1)
        // The guests count sits two levels below the widget that opens the dialog.
        listingView().findViewById<View>(R.id.tableBookingWidgetGuestsCount).let { it.parent.parent as View }.performClick()
        host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Six taps; the "8 guests" check below implies the count starts at 2.
        repeat(6) { dialog.findViewById<View>(R.id.buttonPlus).performClick() }
        // Taken in the Europe/Warsaw zone, so the day number does not depend on the machine's
        // zone.
        val tomorrow = LocalDate.now(ZoneId.of("Europe/Warsaw")).plusDays(1)
        // Matches the row showing tomorrow's day of the month, for example "5".
        tapRow(dialog.findViewById(R.id.daysRecycler), tomorrow.dayOfMonth.toString())
        tapRow(dialog.findViewById(R.id.slotsViewPager), "13:00")
        dialog.findViewById<View>(R.id.buttonPositive).performClick()
        host.settle { host.view("8 guests") != null }
        // Only Trattoria Verde seats eight at 13:00, on any day.
        assertEquals(listOf("Trattoria Verde"), listed())
    }
}
