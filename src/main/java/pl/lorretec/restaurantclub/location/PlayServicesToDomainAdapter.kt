/*
 * Adapts the Play Services provider to both domain location interfaces. Each platform Location
 * becomes a domain Location that keeps only its latitude and longitude.
 */
package pl.lorretec.restaurantclub.location

import io.reactivex.Observable
import pl.lorretec.restaurantclub.utils.optional.Optional

class PlayServicesToDomainAdapter(
    private val playServicesLocationProvider: PlayServicesLocationProvider
) : UserLocationProvider, ObservableUserLocationProvider {

    override val lastKnownLocation: Location?
        get() = playServicesLocationProvider.lastKnownLocation?.toDomain()

    /**
     * Each read builds a new mapped stream over the same subject, so it still replays the latest
     * value.
     */
    override val location: Observable<Optional<Location>>
        get() = playServicesLocationProvider.location
            .map { it.toOptionalLocation() }

    private fun android.location.Location.toDomain() =
        Location(latitude, longitude)

    private fun Optional<android.location.Location>.toOptionalLocation(): Optional<Location> =
        map { it.toDomain() }
}
