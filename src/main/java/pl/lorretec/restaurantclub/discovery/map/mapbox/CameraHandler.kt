package pl.lorretec.restaurantclub.discovery.map.mapbox

import androidx.core.view.doOnLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.toCameraOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.map.Area
import pl.lorretec.restaurantclub.discovery.map.MapMidpointProvider
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MapRebased
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MapScrolled
import pl.lorretec.restaurantclub.location.Location

/**
 * Keeps the Mapbox camera on the map midpoint and reports the visible area: MapScrolled on every
 * camera change, MapRebased once the camera is on a new midpoint.
 */
internal class CameraHandler(
    mapboxMap: Observable<MapboxMap>,
    subscriptions: CompositeDisposable,
    mapMidpointProvider: MapMidpointProvider,
    private val mapView: MapView
) {

    init {
        // Queued on the main thread, so a region stored from the chooser's result, before the screen
        // resumes, is rebased after it resumes and the controller gets its MapRebased.
        Observables.combineLatest(mapboxMap, mapMidpointProvider.location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (map, midpoint) -> rebase(map, midpoint) }
                .addTo(subscriptions)

        mapboxMap.switchMap(::cameraChanges)
                .subscribe { map -> Controller.INSTANCE.post(MapScrolled(visibleArea(map))) }
                .addTo(subscriptions)
    }

    /**
     * Waits for the layout, as the visible area of a map without a size has no radius.
     */
    private fun rebase(map: MapboxMap, midpoint: Location) = mapView.doOnLayout {
        map.setCamera(CameraOptions.Builder()
                .center(Point.fromLngLat(midpoint.longitude, midpoint.latitude))
                .zoom(MapZoomConfig.DEFAULT_ZOOM)
                .build()
        )
        Controller.INSTANCE.post(MapRebased(visibleArea(map)))
    }

    private fun cameraChanges(map: MapboxMap): Observable<MapboxMap> = Observable.create { emitter ->
        val cancelable = map.subscribeCameraChanged { emitter.onNext(map) }
        emitter.setCancellable(cancelable::cancel)
    }

    private fun visibleArea(map: MapboxMap): Area {
        val camera = map.cameraState
        val bounds = map.coordinateBoundsForCamera(camera.toCameraOptions())
        return AreaCreator(camera.center, bounds.northwest()).getArea()
    }
}
