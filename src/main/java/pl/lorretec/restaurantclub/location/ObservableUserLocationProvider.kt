/*
 * Exposes the user's location as a stream whose values may be empty.
 */
package pl.lorretec.restaurantclub.location

import io.reactivex.Observable
import pl.lorretec.restaurantclub.utils.optional.Optional

interface ObservableUserLocationProvider {
    val location: Observable<Optional<Location>>
}
