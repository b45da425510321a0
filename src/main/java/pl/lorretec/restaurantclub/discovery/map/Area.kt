/*
 * Map region to search, a centre point plus a radius in meters.
 */
package pl.lorretec.restaurantclub.discovery.map

import pl.lorretec.restaurantclub.location.Location

data class Area(
    val location: Location,
    val radius: Double
)
