// A stand-in for Mapbox Maps v11's GeoJsonSource, not the real library: it keeps the features of its data.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection

class GeoJsonSource private constructor(val sourceId: String) {
    internal var features: List<Feature> = emptyList()

    fun data(data: String) {
        features = FeatureCollection.fromJson(data).features().orEmpty()
    }

    class Builder(private val sourceId: String) {
        fun build() = GeoJsonSource(sourceId)
    }
}
