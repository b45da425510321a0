/*
 * Zoom bounds and starting zoom for the restaurant map.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

object MapZoomConfig {
    const val MIN_ZOOM = 10.5
    const val MAX_ZOOM = 16.0
    const val DEFAULT_ZOOM = 13.25
}
