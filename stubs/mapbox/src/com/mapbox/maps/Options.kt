// A stand-in for Mapbox Maps v11's camera and query types, not the real library.
package com.mapbox.maps

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

/**
 * Only center and zoom are kept here; Mapbox's CameraOptions also carries padding, anchor, bearing
 * and pitch.
 */
class CameraOptions(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(center: Point) = apply { this.center = center }
        fun zoom(zoom: Double) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, zoom)
    }
}

class CameraBoundsOptions(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null
        fun minZoom(minZoom: Double) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Double) = apply { this.maxZoom = maxZoom }
        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

class ScreenCoordinate(val x: Double, val y: Double)

class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Any?)

class QueriedRenderedFeature(val queriedFeature: QueriedFeature)

class QueriedFeature(val feature: Feature)
