/*
 * Drives the discovery tab's map through AppHost against TestBackend's store. One test follows the
 * whole path: camera move, area search, marker tap, carousel, profile. Another changes region and
 * compares the carousel and rendered markers with the store's restaurants inside the map's search
 * circle. A third checks that leaving the main screen drops the map's subscription to the location
 * provider. The private tap sends a down and an up event at one point, the way a finger tap
 * arrives.
 */
package pl.lorretec.restaurantclub.discovery.map

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.backend.Store
import pl.lorretec.restaurantclub.backend.TestBackend
import pl.lorretec.restaurantclub.discovery.map.carousel.Adapter
import pl.lorretec.restaurantclub.inWarszawa
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.shownTexts
import pl.lorretec.restaurantclub.tap
import pl.lorretec.restaurantclub.user.tap
import kotlin.math.hypot

@RunWith(AppTestRunner::class)
class MapTest {

    /**
     * The map of the discovery tab shows the restaurants of the visible area; after a pan
     * (played on the camera: the Mapbox stand-in has no drag gestures) "search in this area" asks
     * the backend for the new area, a marker tap brings its restaurant up in the carousel, and the
     * carousel opens the restaurant's profile.
     */
    @Test
    fun map() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        // The cover may be missing until the tab is built; ?. and == true make that read as false.
        host.settle { host.current.findViewById<View>(R.id.mapCover)?.isShown == true }
        host.current.findViewById<View>(R.id.mapCover).performClick()
        val carousel = host.current.findViewById<RecyclerView>(R.id.mapCarouselRecycler)
        // The first text of the first fully visible carousel row; with no such row the position is
        // -1, the holder lookup gives null and the lambda returns null.
        val shownInCarousel = {
            val index = (carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            carousel.findViewHolderForAdapterPosition(index)?.itemView?.shownTexts()?.firstOrNull()
        }
        host.settle { shownInCarousel() == "Trattoria Verde" }

        val map = host.current.findViewById<MapView>(R.id.mapView).getMapboxMap()
        // Moves the camera directly in place of a drag; the test then waits for the search button
        // to appear.
        map.setCamera(CameraOptions.Builder().center(Point.fromLngLat(19.943, 50.054)).build())
        host.settle { "Search in this area" in host.texts() }
        host.current.findViewById<View>(R.id.searchInThisAreaButton).performClick()
        // Exactly two results, with "Pizzeria Forno" first in view.
        host.settle { carousel.adapter!!.itemCount == 2 && shownInCarousel() == "Pizzeria Forno" }

        // Point.fromLngLat takes longitude first; pixelForCoordinate gives the screen pixel of
        // that coordinate in the map view.
        val podWawelem = map.pixelForCoordinate(Point.fromLngLat(19.937, 50.056))
        // The tap lands 10 px above the coordinate's pixel, the same offset markerAt queries with
        // below.
        tap(host.current.findViewById(R.id.mapView), podWawelem.x.toFloat(), podWawelem.y.toFloat() - 10)
        host.settle { shownInCarousel() == "Pod Wawelem" }

        carousel.tap("Pod Wawelem")
        host.settle { host.current is DetailsActivity && host.texts().any { it.startsWith("ul. Kanonicza") } }
    }

    /**
     * After a region change in the header's chooser, the map searches the new region's
     * visible area by itself; its carousel and markers hold only what that search found.
     */
    @Test
    fun theMapSearchesTheNewRegionAfterARegionChange() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        // Reads the adapter's items, so the names do not depend on what is scrolled into view.
        val carousel = { (host.current.findViewById<RecyclerView>(R.id.mapCarouselRecycler).adapter as Adapter).items.map { it.name } }
        host.settle { "Trattoria Verde" in carousel() }

        host.current.findViewById<View>(R.id.header).performClick()
        host.settle { host.current is ChooseRegionActivity && "Kraków" in host.texts() }
        // The chain taps the region's row and then the proceed button.
        host.tap("Kraków").tap(R.id.chooseRegionProceedButton)
        host.settle { host.current is MainActivity && "Restaurants in Kraków" in host.texts() }
        host.current.findViewById<View>(R.id.mapCover).performClick()

        val mapView = host.current.findViewById<MapView>(R.id.mapView)
        val map = mapView.getMapboxMap()
        val pin = { r: Store.Restaurant -> map.pixelForCoordinate(Point.fromLngLat(r.longitude, r.latitude)) }
        // The area the map searches: the circle through the corners of the map view.
        val (halfWidth, halfHeight) = mapView.width / 2.0 to mapView.height / 2.0
        // Example: for a 400 × 800 px view the radius is hypot(200, 400) ≈ 447.2 px, so a pin at
        // the view's corner (0, 0) lies on the circle and counts as inside.
        val inArea = { r: Store.Restaurant -> pin(r).let { hypot(it.x - halfWidth, it.y - halfHeight) } <= hypot(halfWidth, halfHeight) }
        // Recomputed on each call, because the pixels move while the camera settles.
        val krakow = { TestBackend.backend.store.restaurants.filter { it.region == "krk" && inArea(it) } }
        // Compared sorted, since only the set of names is checked; isNotEmpty stops two empty
        // lists from matching.
        host.settle { krakow().isNotEmpty() && carousel().sorted() == krakow().map { it.name }.sorted() }
        // Queries the rendered features 10 px above the restaurant's pixel and keeps the first
        // one's feature id; the result stays null when no feature is found there.
        val markerAt = { r: Store.Restaurant ->
            var id: String? = null
            map.queryRenderedFeatures(RenderedQueryGeometry(ScreenCoordinate(pin(r).x, pin(r).y - 10)), RenderedQueryOptions(null, null)) {
                id = it.value?.firstOrNull()?.queriedFeature?.feature?.getStringProperty("feature_id_property")
            }
            id
        }
        // A restaurant inside the Kraków area must show a marker carrying its id; every other
        // Kraków or Warszawa restaurant must show none, which takeIf turns into an expected null.
        TestBackend.backend.store.restaurants.filter { it.region == "krk" || it.region == "waw" }.forEach { r ->
            assertEquals(r.name, r.id.takeIf { r in krakow() }, markerAt(r))
        }
    }

    /** When the main screen is left, the map lets go of the user's location along with its view. */
    @Test
    fun theMapStopsFollowingTheLocationWithItsView() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        host.settle { host.current.findViewById<View>(R.id.mapView) != null }
        // The cast gives access to hasObservers; the map's subscription is what this test
        // observes.
        val location = RestaurantClubApplication.LOCATION_PROVIDER.location as BehaviorSubject<*>
        assertTrue(location.hasObservers())
        // Back finishes the main screen, and settle lets its teardown run before the check.
        @Suppress("DEPRECATION") host.current.onBackPressed()
        host.settle()
        assertFalse(location.hasObservers())
    }

    /**
     * Both events share one timestamp, and each is recycled after dispatch.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }
}
