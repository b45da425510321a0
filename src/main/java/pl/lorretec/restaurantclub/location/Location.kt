/*
 * Holds a geographic point as latitude and longitude, both doubles.
 */
package pl.lorretec.restaurantclub.location

data class Location(
    val latitude: Double,
    val longitude: Double,
)
