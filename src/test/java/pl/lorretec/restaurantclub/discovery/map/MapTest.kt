package pl.lorretec.restaurantclub.discovery.map

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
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
class MapTest {

    /**
     * Job 11: the map of the discovery tab shows the restaurants of the visible area; after a pan
     * (played on the camera: the Mapbox stand-in has no drag gestures) "search in this area" asks
     * the backend for the new area, a marker tap brings its restaurant up in the carousel, and the
     * carousel opens the restaurant's profile.
     */
    @Test
    fun map() {
        inWarszawa()
        val host = AppHost()
        host.launch(MainActivity.intent(RuntimeEnvironment.getApplication()))
        host.settle { host.current.findViewById<View>(R.id.mapCover)?.isShown == true }
        host.current.findViewById<View>(R.id.mapCover).performClick()
        val carousel = host.current.findViewById<RecyclerView>(R.id.mapCarouselRecycler)
        val shownInCarousel = {
            val index = (carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            carousel.findViewHolderForAdapterPosition(index)?.itemView?.shownTexts()?.firstOrNull()
        }
        host.settle { shownInCarousel() == "Trattoria Verde" }

        val map = host.current.findViewById<MapView>(R.id.mapView).getMapboxMap()
        map.setCamera(CameraOptions.Builder().center(Point.fromLngLat(19.943, 50.054)).build())
        host.settle { "Search in this area" in host.texts() }
        host.current.findViewById<View>(R.id.searchInThisAreaButton).performClick()
        host.settle { carousel.adapter!!.itemCount == 2 && shownInCarousel() == "Pizzeria Forno" }

        val podWawelem = map.pixelForCoordinate(Point.fromLngLat(19.937, 50.056))
        tap(host.current.findViewById(R.id.mapView), podWawelem.x.toFloat(), podWawelem.y.toFloat() - 10)
        host.settle { shownInCarousel() == "Pod Wawelem" }

        carousel.tap("Pod Wawelem")
        host.settle { host.current is DetailsActivity && host.texts().any { it.startsWith("ul. Kanonicza") } }
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }
}
