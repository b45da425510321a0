/*
 * Drives search from the main screen. searchButton opens SearchActivity, text put into searchInput
 * produces results, and results are tapped by their text inside resultsRecycler. Each step waits
 * with host.settle on a condition about the current activity and the shown texts. After going
 * back, the same input view is used again, and finally the suggestions shown for an empty query
 * are checked.
 */
package pl.lorretec.restaurantclub.search

import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.listing.openMain
import pl.lorretec.restaurantclub.listing.view
import pl.lorretec.restaurantclub.restaurant.DetailsActivity

/**
 * Search finds restaurants and tags by name; before a search it suggests popular restaurants, and
 * afterwards the tag searched for and the restaurant viewed.
 */
@RunWith(AppTestRunner::class)
class SearchJobTest {

    private val host = AppHost()

    private fun tapResult(text: String) =
        generateSequence(host.view(text, host.current.findViewById(R.id.resultsRecycler))) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun back(to: Class<*>) {
        (host.current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle { to.isInstance(host.current) }
    }

    @Test
    fun search() {
        host.openMain()
        host.settle { host.current.findViewById<View>(R.id.searchButton)?.isShown == true }
        host.current.findViewById<View>(R.id.searchButton).performClick()
        host.settle { host.current is SearchActivity && host.view("Popular nearby") != null }
        val input = host.current.findViewById<EditText>(R.id.searchInput)
        input.setText("sakura")
        // The wait also needs Trattoria Verde gone, so the results have replaced the popular list.
        host.settle { host.view("Sakura Bar") != null && host.view("Trattoria Verde") == null }
        tapResult("Sakura Bar")
        host.settle { host.current is DetailsActivity }
        back(SearchActivity::class.java)
        // input is the view found before, so this relies on back returning to the same
        // SearchActivity.
        input.setText("polska")
        host.settle { host.view("Cuisine") != null }
        tapResult("polska")
        // The listing of the tag: its name heads it and it stands as the one Cuisine filter.
        host.settle { host.current is ListingActivity && host.view("polska") != null && host.view("Cuisine(1)") != null }
        back(SearchActivity::class.java)
        host.current.findViewById<View>(R.id.clearSearchButton).performClick()
        host.settle { host.view("Recent searches") != null && host.view("Recently viewed") != null }
        val suggestions = host.current.findViewById<View>(R.id.emptySearchFrame)
        // Both lookups are limited to emptySearchFrame, so the tag and the viewed restaurant must
        // appear among the suggestions.
        assertNotNull(host.view("polska", suggestions))
        assertNotNull(host.view("Sakura Bar", suggestions))
    }

    @Test
    fun aQueryTooShortOrWithoutMatchesSaysSo() {
        host.openMain()
        host.settle { host.current.findViewById<View>(R.id.searchButton)?.isShown == true }
        host.current.findViewById<View>(R.id.searchButton).performClick()
        host.settle { host.current is SearchActivity }
        val input = host.current.findViewById<EditText>(R.id.searchInput)
        // "sa" has two letters, one short of the three asked for.
        input.setText("sa")
        host.settle { host.view("Type at least 3 letters") != null }
        input.setText("xyz")
        host.settle { host.view("No results") != null }
    }
}
