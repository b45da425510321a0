// A stand-in for Mapbox Maps v11's SymbolLayer, not the real library: it keeps the icon properties it is given.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class SymbolLayer(val layerId: String, val sourceId: String) {
    internal var image: String? = null
    internal var size = 1.0
    internal var allowOverlap = false
    internal var anchor: IconAnchor? = null

    fun iconImage(image: String) {
        this.image = image
    }

    fun iconSize(size: Double) {
        this.size = size
    }

    fun iconAllowOverlap(allowOverlap: Boolean) {
        this.allowOverlap = allowOverlap
    }

    fun iconAnchor(anchor: IconAnchor) {
        this.anchor = anchor
    }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit) = SymbolLayer(layerId, sourceId).apply(block)
