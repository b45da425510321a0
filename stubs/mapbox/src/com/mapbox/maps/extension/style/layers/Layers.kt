// A stand-in for Mapbox Maps v11's style layer extensions, not the real library.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

fun Style.addLayer(layer: SymbolLayer) {
    layers += layer
}

inline fun <reified T> Style.getLayerAs(layerId: String): T? = layer(layerId) as? T
