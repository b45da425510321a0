package pl.lorretec.restaurantclub.discovery.map.mapbox

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import pl.lorretec.restaurantclub.discovery.map.Area
import pl.lorretec.restaurantclub.location.Location

/**
 * Creates area given central point of that area and any point forming the border
 */
internal class AreaCreator(private val center: Point, private val topLeft: Point) {

    fun getArea(): Area {
        return Area(center = toLocation(center), radius = radius())
    }

    private fun radius(): Double {
        // Turf returns the distance in feet, so the area's radius is in feet: a circle round the
        // center passing through the given border point.
        return TurfMeasurement.distance(center, topLeft, "feet")
    }

    private fun toLocation(point: Point) = Location(point.latitude(), point.longitude())
}
