// A stand-in for Mapbox Maps v11's location component plugin, not the real library: it keeps its settings and draws no puck.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

class LocationPuck2D(val withBearing: Boolean)

class LocationComponentPlugin {
    var enabled = false
    var pulsingEnabled = false
    var locationPuck: LocationPuck2D? = null

    fun updateSettings(block: LocationComponentPlugin.() -> Unit) = block()
}

fun createDefault2DPuck(withBearing: Boolean) = LocationPuck2D(withBearing)

val MapView.location get() = locationPlugin
