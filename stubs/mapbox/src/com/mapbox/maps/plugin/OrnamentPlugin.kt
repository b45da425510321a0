// A stand-in for the settings of Mapbox Maps v11's compass, logo, attribution and scale bar plugins, not the real library.
package com.mapbox.maps.plugin

class OrnamentPlugin {
    var enabled = true

    fun updateSettings(block: OrnamentPlugin.() -> Unit) = block()
}
