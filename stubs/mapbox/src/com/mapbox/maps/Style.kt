// A stand-in for Mapbox Maps v11's Style, not the real library: it keeps the images, sources and layers it is given.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class Style internal constructor(val styleUri: String) {
    internal val images = HashMap<String, Bitmap>()
    internal val sources = HashMap<String, GeoJsonSource>()
    internal val layers = mutableListOf<SymbolLayer>()

    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    @PublishedApi
    internal fun layer(layerId: String) = layers.firstOrNull { it.layerId == layerId }
}
