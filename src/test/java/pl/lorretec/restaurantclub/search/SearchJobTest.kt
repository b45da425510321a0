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

/** Job 15: search finds restaurants and tags by name; a tag searched for is kept among recent searches. */
@RunWith(AppTestRunner::class)
class SearchJobTest {

    private val host = AppHost()

    @Test
    fun search() {
        host.openMain()
        host.settle { host.current.findViewById<View>(R.id.searchButton)?.isShown == true }
        host.current.findViewById<View>(R.id.searchButton).performClick()
        host.settle { host.current is SearchActivity }
        val input = host.current.findViewById<EditText>(R.id.searchInput)
        input.setText("sakura")
        host.settle { host.view("Sakura Bar") != null && host.view("Trattoria Verde") == null }
        input.setText("polska")
        host.settle { host.view("Cuisine") != null }
        val results = host.current.findViewById<View>(R.id.resultsRecycler)
        generateSequence(host.view("polska", results)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The listing of the tag: its name heads it and it stands as the one Cuisine filter.
        host.settle { host.current is ListingActivity && host.view("polska") != null && host.view("Cuisine(1)") != null }
        (host.current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle { host.current is SearchActivity }
        host.current.findViewById<View>(R.id.clearSearchButton).performClick()
        host.settle { host.view("Recent searches") != null }
        assertNotNull(host.view("polska", host.current.findViewById(R.id.emptySearchFrame)))
    }
}
