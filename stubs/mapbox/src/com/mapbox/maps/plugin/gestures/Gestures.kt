// A stand-in for Mapbox Maps v11's gestures plugin, not the real library: it keeps its settings and the click listeners.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class GesturesPlugin {
    var rotateEnabled = true
    var pitchEnabled = true

    fun updateSettings(block: GesturesPlugin.() -> Unit) = block()
}

val MapView.gestures get() = gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: (Point) -> Boolean) {
    clickListeners += listener
}
