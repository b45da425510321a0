/*
 * Builds the Mapbox handlers for one map view and forwards the fragment's marker and centering
 * commands to them. All handlers share one CompositeDisposable, so clear() disposes every
 * subscription they made.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import com.mapbox.maps.MapView
import io.reactivex.disposables.CompositeDisposable
import pl.lorretec.restaurantclub.discovery.map.MapMidpointProvider
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker
import pl.lorretec.restaurantclub.location.PlayServicesLocationProvider

/**
 * Accepts commands from Android presentation layer and translates it into actual actions on Mapbox map
 */
internal class MapBoxFacade(
    mapView: MapView,
    playServicesLocationProvider: PlayServicesLocationProvider,
    mapMidpointProvider: MapMidpointProvider
) {

    /**
     * The handlers receive this container in their constructors, and property initializers run top
     * to bottom, so it must be set before them.
     */
    private val subscriptions = CompositeDisposable()

    private val mapboxCreator = MapBoxInitializer(mapView)

    // needed to hold references
    private val cameraHandler = CameraHandler(mapboxCreator.mapboxMap, subscriptions, mapMidpointProvider, mapView)

    private val locationHandler = LocationHandler(mapView, subscriptions, playServicesLocationProvider)
    private val symbolHandler = SymbolHandler(mapboxCreator.symbolManager, subscriptions)

    fun selectMarkerForIndex(index: Int) {
        symbolHandler.selectSymbolByIndex(index)
    }

    fun displayNewMarkers(items: List<RestaurantMarker>) {
        symbolHandler.setNewMarkers(items)
    }

    fun setMapCenteredOnUser(centered: Boolean) {
        locationHandler.setCameraCenteredOnUser(centered)
    }

    /**
     * The container stays usable after clear, but nothing here subscribes again, so the handlers
     * stay idle.
     */
    fun clear() {
        subscriptions.clear()
    }
}
