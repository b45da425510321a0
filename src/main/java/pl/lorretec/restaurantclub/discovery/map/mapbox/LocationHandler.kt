/*
 * Keeps the Mapbox camera and the user-location puck in step with the location provider's stream.
 * The map's location plugin is configured and then paired, through combineLatest, with two
 * streams: the centering flag, which starts as true, and distinct user locations. Each flag value
 * rebuilds or drops a follow subscription that eases the camera to the user at the default zoom,
 * while each new location recenters the camera at its current zoom. All subscriptions go into the
 * container supplied by the caller, so clearing it ends both pairings and any follow subscription.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.location.PlayServicesLocationProvider
import pl.lorretec.restaurantclub.utils.optional.Optional
import timber.log.Timber

/**
 * Handles location updates for MapBox component
 */
internal class LocationHandler(
    private val mapView: MapView,
    private val subscriptions: CompositeDisposable,
    private val playServicesLocationProvider: PlayServicesLocationProvider
) {

    /**
     * Emits the plugin once and applies the puck settings on its way through; shared so both
     * pairings in init read the same source.
     */
    private val locationComponent = Observable.just(mapView.location)
            .doOnNext(::configureLocationComponent)
            .share()

    private val isMapCenteredOnUser = PublishSubject.create<Boolean>()

    private var centerOnUserSubscription: Disposable? = null

    init {
        // startWith(true) makes the camera follow the user from construction until false is sent.
        Observables.combineLatest(locationComponent, isMapCenteredOnUser.startWith(true), ::setCameraMode)
                .subscribe()
                .addTo(subscriptions)

        Observables.combineLatest(locationComponent, playServicesLocationProvider.location.distinctUntilChanged(), ::setNewUserLocation)
                .subscribe()
                .addTo(subscriptions)
    }

    /**
     * The flag is published before the query, so any follow subscription has already been replaced
     * when the provider runs it.
     */
    fun setCameraCenteredOnUser(centered: Boolean) {
        isMapCenteredOnUser.onNext(centered)
        playServicesLocationProvider.queryLastLocationIfPermitted()
    }

    /**
     * Turns on the pulsing puck, drawn without a bearing arrow.
     */
    private fun configureLocationComponent(locationComponentPlugin: LocationComponentPlugin) {
        locationComponentPlugin.updateSettings {
            enabled = true
            pulsingEnabled = true
            locationPuck = createDefault2DPuck(withBearing = false)
        }
    }

    /**
     * An empty Optional leaves the camera where it is; only the center is set, so the zoom the
     * user chose is kept.
     */
    private fun setNewUserLocation(locationComponentPlugin: LocationComponentPlugin, location: Optional<Location>) {
        location.value?.let {
            val point = Point.fromLngLat(it.longitude, it.latitude)
            mapView.getMapboxMap().setCamera(CameraOptions.Builder()
                    .center(point)
                    .build()
            )
        }
    }

    private fun setCameraMode(locationComponentPlugin: LocationComponentPlugin, isMapCenteredOnUser: Boolean) {
        val cameraCallback = mapView.getMapboxMap()

        // False stops following the user: the camera stays wherever the user left it. Each true
        // replaces the previous subscription, held until the shared container is cleared.
        centerOnUserSubscription?.let { subscriptions.remove(it) }
        centerOnUserSubscription = null
        if (isMapCenteredOnUser) {
            centerOnUserSubscription = playServicesLocationProvider.location
                    .doOnError { Timber.e(it) }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // An emission with an empty Optional is skipped, so the camera waits for
                        // the next real location.
                        it.value?.let { lastLocation ->
                            val point = Point.fromLngLat(
                                    lastLocation.longitude,
                                    lastLocation.latitude
                            )
                            val cameraUpdate = CameraOptions.Builder()
                                    .center(point)
                                    .zoom(MapZoomConfig.DEFAULT_ZOOM)
                                    .build()

                            // Animates to the user at zoom DEFAULT_ZOOM, while location updates move
                            // the camera instantly.
                            cameraCallback.easeTo(cameraUpdate)
                        }
                    }
                    .addTo(subscriptions)
        }
    }
}
