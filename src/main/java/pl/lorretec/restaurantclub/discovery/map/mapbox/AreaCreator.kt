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
        return Area(location = toLocation(center), radius = radius())
    }

    private fun radius(): Double {
        // In meters, as the area query takes it: a circle round the center passing through the
        // given border point.
        return TurfMeasurement.distance(center, topLeft, "meters")
    }

    private fun toLocation(point: Point) = Location(point.latitude(), point.longitude())
}
