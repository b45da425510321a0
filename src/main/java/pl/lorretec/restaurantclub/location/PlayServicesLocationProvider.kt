/*
 * Wraps the fused location client so location lookups can be observed as a stream. Construction,
 * and each later call to queryLastLocationIfPermitted, checks permission, publishes the cached
 * last location and requests one fresh fix. Both results go into a single BehaviorSubject, which
 * starts empty and replays its latest value to new subscribers.
 */
package pl.lorretec.restaurantclub.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.core.content.PermissionChecker.checkSelfPermission
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.utils.optional.Optional

class PlayServicesLocationProvider(
    context: Context
) {

    companion object {
        private const val LOCATION_REQUEST_INTERVAL_IN_MILLIS = 60_000L
    }

    private val appContext = context.applicationContext
    private val client = LocationServices.getFusedLocationProviderClient(appContext)
    /**
     * Seeded with empty so that subscribers and lastKnownLocation see a value before any lookup
     * finishes.
     */
    private val locationSubject = BehaviorSubject.createDefault<Optional<Location>>(Optional.empty())

    val lastKnownLocation: Location?
        get() = locationSubject.value?.value

    val location: Observable<Optional<Location>> = locationSubject

    init {
        // If permission is missing at construction, nothing is queried. Callers must call
        // queryLastLocationIfPermitted again once permission is granted.
        queryLastLocationIfPermitted()
    }

    fun queryLastLocationIfPermitted() {
        // Either the coarse or the fine location permission is enough.
        val permitted = checkSelfPermission(appContext, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED ||
            checkSelfPermission(appContext, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
        if (permitted) {
            queryLocation()
        }
    }

    // Publishes the cached last location, then asks for one fresh fix
    private fun queryLocation() {
        client.lastLocation.addOnCompleteListener {
            // A failed task or a null cached location publishes empty, which replaces any earlier
            // value.
            locationSubject.onNext(Optional.ofNullable(if (it.isSuccessful) it.result else null))
        }
        requestSingleLocationUpdate()
    }

    private fun requestSingleLocationUpdate() {
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_REQUEST_INTERVAL_IN_MILLIS).run {
            // With only one update allowed, the 60-second interval never repeats, and the request
            // ends after the first fix.
            setMaxUpdates(1)
            setWaitForAccurateLocation(true)
            build()
        }

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                if (location != null) {
                    locationSubject.onNext(Optional.of(location))
                }
                // The callback is removed even when no location arrived, so the client stops
                // holding it after the first result.
                client.removeLocationUpdates(this)
            }
        }

        // Callbacks run on the main looper, so fresh fixes are emitted on the main thread.
        client.requestLocationUpdates(locationRequest, callback, appContext.mainLooper)
    }
}
