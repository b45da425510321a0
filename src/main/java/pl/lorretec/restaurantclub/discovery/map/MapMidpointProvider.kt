/*
 * Supplies the map's midpoint by taking the location of each region the injected use case emits.
 */
package pl.lorretec.restaurantclub.discovery.map

import io.reactivex.Observable

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region

interface MapMidpointProvider {
    val location: Observable<Location>

    class Impl(
        observableRegion: ObservableUseCase<Unit, Region>
    ) : MapMidpointProvider {

        // Invokes the use case once with Unit and maps each emitted Region to its location.
        override val location: Observable<Location> = observableRegion(Unit).map { it.location }
    }
}
