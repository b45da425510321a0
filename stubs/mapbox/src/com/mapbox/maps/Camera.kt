// A stand-in for Mapbox Maps v11's camera state, camera-changed event and coordinate bounds, not the real library.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraState(val center: Point, val zoom: Double)

fun CameraState.toCameraOptions() = CameraOptions(center, zoom)

class CameraChanged(val cameraState: CameraState)

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}

class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun northwest(): Point = Point.fromLngLat(southwest.longitude(), northeast.latitude())
}
