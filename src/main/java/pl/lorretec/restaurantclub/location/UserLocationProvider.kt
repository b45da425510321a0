/*
 * Gives synchronous access to the latest known user location, or null.
 */
package pl.lorretec.restaurantclub.location

interface UserLocationProvider {
    val lastKnownLocation: Location?
}
