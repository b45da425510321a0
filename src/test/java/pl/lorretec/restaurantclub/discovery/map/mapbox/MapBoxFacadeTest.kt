/*
 * Builds a MapView and a MapBoxFacade directly and binds a MapScreenController to them through
 * recording fakes under a hand-driven lifecycle. It then posts two restaurants, taps one marker,
 * moves the camera and taps the area search button. The fields collect what the controller sends
 * out: loader requests, rebased areas and carousel scroll indexes. Controller.INSTANCE must be
 * replaced before binding and posting, and the main looper must be idled after each step so queued
 * work runs before the checks.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.RxController
import pl.lorretec.restaurantclub.discovery.map.Area
import pl.lorretec.restaurantclub.discovery.map.GetRestaurantsByAreaRequest
import pl.lorretec.restaurantclub.discovery.map.MapContract
import pl.lorretec.restaurantclub.discovery.map.MapMidpointProvider
import pl.lorretec.restaurantclub.discovery.map.MapRestaurant
import pl.lorretec.restaurantclub.discovery.map.MapRestaurantsLoader
import pl.lorretec.restaurantclub.discovery.map.MapScreenController
import pl.lorretec.restaurantclub.discovery.map.SearchAreaButtonViewModel
import pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem
import pl.lorretec.restaurantclub.discovery.map.dummyMapRestaurant
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.PlayServicesLocationProvider
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow

/**
 * The map job through the app's map code on the Mapbox stand-in, wired as MapBoxFragment and
 * MapFragment wire it (both wait for RestaurantClubApplication and RestaurantClubViewModelsFactory).
 */
// A plain Application hosts the test, not the app's own.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MapBoxFacadeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val warsaw = Location(52.2297, 21.0122)
    /**
     * Every request the loader hands to the use case, recorded when invoke builds its answer.
     */
    private val requests = mutableListOf<GetRestaurantsByAreaRequest>()
    /**
     * Each area passed to the callback's onMapRebased.
     */
    private val rebased = mutableListOf<Area>()
    /**
     * Each index the controller asks the carousel to scroll to.
     */
    private val scrolledTo = mutableListOf<Int>()

    @Test
    fun markerTapSelectsItsRestaurantAndCameraMoveAsksForTheNewArea() {
        // Set first, so the post and bind calls below go through this controller.
        Controller.INSTANCE = RxController()
        // The use case always answers an empty list; only the recorded request matters.
        val loader = MapRestaurantsLoader(object : UseCase<GetRestaurantsByAreaRequest, List<MapRestaurant>> {
            override fun invoke(request: GetRestaurantsByAreaRequest) = Single.just(emptyList<MapRestaurant>()).also { requests += request }
        })
        val mapView = MapView(context, MapInitOptions(context))
        // The midpoint provider emits warsaw once, which the rebased area is expected to carry.
        val facade = MapBoxFacade(mapView, PlayServicesLocationProvider(context), object : MapMidpointProvider {
            override val location = Observable.just(warsaw)
        })
        bind(facade, loader)
        // Gives the view a 1080 × 1920 px size; both the pixel lookup and the search radius need
        // it.
        mapView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        mapView.layout(0, 0, 1080, 1920)

        // Restaurant "b" is at index 1, so a tap on its marker should scroll the carousel to 1.
        val restaurants = listOf(dummyMapRestaurant(id = "a", location = warsaw), dummyMapRestaurant(id = "b", location = Location(52.2350, 21.0200)))
        Controller.INSTANCE.post(MapScreenController.Event.NewDataLoaded(restaurants))
        // Lets the markers be drawn before their pixel is looked up.
        idle()
        val pin = mapView.getMapboxMap().pixelForCoordinate(Point.fromLngLat(21.0200, 52.2350))
        tap(mapView, pin.x.toFloat(), pin.y.toFloat() - 10)
        idle()
        // single() also requires exactly one rebase.
        assertEquals(warsaw, rebased.single().location)
        assertEquals(listOf(1), scrolledTo)

        // Point.fromLngLat takes longitude first.
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(19.9450, 50.0647)).build())
        idle()
        // A button model over the same loader; its tap makes the one request checked below.
        SearchAreaButtonViewModel(loader, loader).onTap()
        idle()
        val area = requests.single().area
        // Location takes latitude first, so its numbers read swapped relative to the point above.
        assertEquals(Location(50.0647, 19.9450), area.location)
        // Half the diagonal of the 1080 x 1920 px view, in meters, at zoom 13.25.
        val metersPerPixel = 2 * PI * 6378137 * cos(Math.toRadians(50.0647)) / (512 * 2.0.pow(MapZoomConfig.DEFAULT_ZOOM) * context.resources.displayMetrics.density)
        // hypot(540, 960) ≈ 1101.5 px is half the view's diagonal; the radius may be off by 1 %.
        assertEquals(hypot(540.0, 960.0) * metersPerPixel, area.radius, area.radius * 0.01)
    }

    /**
     * Hands the facade to the controller through MapContract views: the carousel ignores its items
     * and records scrolls, and the callback records rebased areas.
     */
    private fun bind(facade: MapBoxFacade, loader: MapRestaurantsLoader) {
        val owner = object : LifecycleOwner {
            // A new registry starts at INITIALIZED; it is set to RESUMED only after binding.
            override val lifecycle = LifecycleRegistry(this)
        }
        val mapView = object : MapContract.MapView {
            override fun setMapCenteredOnUser(centered: Boolean) = facade.setMapCenteredOnUser(centered)
            override fun displayNewMarkers(items: List<pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker>) = facade.displayNewMarkers(items)
            override fun selectMarkerForIndex(index: Int) = facade.selectMarkerForIndex(index)
        }
        val carousel = object : MapContract.CarouselView {
            override fun displayNewItems(items: List<RoundedRestaurantItem>) = Unit
            override fun scrollTo(index: Int) {
                scrolledTo += index
            }
        }
        val callback = object : MapContract.MapViewCallback {
            override fun onMapRebased(area: Area) {
                rebased += area
            }
        }
        Controller.INSTANCE.bind(owner.lifecycle, MapScreenController(mapView, callback, carousel, loader))
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Same timestamp for down and up, so the map sees a tap without movement.
     */
    private fun tap(view: MapView, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    /**
     * Runs every task queued on Robolectric's main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
