/*
 * Draws restaurant markers on a Mapbox style as three GeoJSON-backed symbol layers: one for
 * unselected pins, one for the pin shrinking out of selection, and one for the selected pin.
 * Markers become features tagged with a restaurant id property, and features are always compared
 * by that property rather than by object identity. A selection, whether from a map tap or from
 * selectSymbolByIndex, moves features between the sources and runs a size animation; taps also
 * report the feature's index through onSymbolByIndexClicked. setNewMarkers replaces the list and
 * selects its first entry without animating.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.addOnMapClickListener

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker

internal class MapBoxSymbolManager(private val style: Style, private val map: MapboxMap) {
    /**
     * Holds the currently selected feature; it is updated before the sources are rewritten, so
     * choosing the same restaurant again is ignored.
     */
    private var previousSelectedFeature: Feature? = null
    /**
     * Animator of the latest selection change, kept so the next change can end it first.
     */
    private var valueAnimator: ValueAnimator? = null

    private val symbolSource = GeoJsonSource.Builder(SYMBOL_SOURCE_ID).build()
    private val selectedSymbolSource = GeoJsonSource.Builder(SELECTED_SYMBOL_SOURCE_ID).build()
    private val deselectedSymbolSource = GeoJsonSource.Builder(DESELECTED_SYMBOL_SOURCE_ID).build()
    /**
     * Markers in input order; indexes into this list are the ones exchanged with callers.
     */
    private var features = listOf<Feature>()

    var onSymbolByIndexClicked: ((Int) -> Unit)? = null

    init {
        // Returning true marks every map click as handled, even when no pin was hit.
        map.addOnMapClickListener {
            onMapClick(it)
            true
        }
        setupLayers()
    }

    private fun onMapClick(point: Point) {
        // Hits on all three layers at the tapped pixel arrive in a callback, and only the first
        // hit is used.
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(
                listOf(
                    SYMBOL_LAYER_ID,
                    DESELECTED_SYMBOL_LAYER_ID,
                    SELECTED_SYMBOL_LAYER_ID,
                ),
                null,
            ),
        ) {
            it.value?.let { queriedRenderedFeatures ->
                if (queriedRenderedFeatures.isNotEmpty()) {
                    val selectedFeature = queriedRenderedFeatures[0].queriedFeature.feature
                    selectFeature(selectedFeature)
                    // indexOfSame gives -1 when the tapped feature's id is not in the current
                    // list.
                    onSymbolByIndexClicked?.invoke(features.indexOfSame(selectedFeature))
                }
            }
        }
    }

    fun setNewMarkers(markers: List<RestaurantMarker>) {
        // Ending a running animation here lets its end callback settle the sources before the list
        // is replaced.
        ensureAnimationsFinished()
        features = markers.map { it.toFeature() }
        // An empty list leaves this null, so every source is emptied.
        this.previousSelectedFeature = features.firstOrNull()

        updateSources(selectedFeature = this.previousSelectedFeature)
    }

    fun selectSymbolByIndex(index: Int) {
        // An out-of-range index is ignored.
        features.getOrNull(index)?.also { selectedFeature -> selectFeature(selectedFeature) }
    }

    /**
     * Each layer is added above the previous one, so the selected pin draws over the shrinking
     * pin, which draws over normal pins.
     */
    private fun setupLayers() {
        style.addSource(symbolSource)
        style.addLayer(
            symbolLayer(SYMBOL_LAYER_ID, SYMBOL_SOURCE_ID) {
                iconImage(NORMAL_ICON_IMAGE)
                iconSize(NORMAL_ICON_SIZE)
                iconAllowOverlap(true)
                iconAnchor(IconAnchor.BOTTOM)
            },
        )

        style.addSource(deselectedSymbolSource)
        style.addLayer(
            symbolLayer(DESELECTED_SYMBOL_LAYER_ID, DESELECTED_SYMBOL_SOURCE_ID) {
                iconImage(NORMAL_ICON_IMAGE)
                iconSize(NORMAL_ICON_SIZE)
                iconAllowOverlap(true)
                iconAnchor(IconAnchor.BOTTOM)
            },
        )

        style.addSource(selectedSymbolSource)
        style.addLayer(
            symbolLayer(SELECTED_SYMBOL_LAYER_ID, SELECTED_SYMBOL_SOURCE_ID) {
                iconImage(SELECTED_ICON_IMAGE)
                iconSize(SELECTED_ICON_SIZE)
                iconAllowOverlap(true)
                iconAnchor(IconAnchor.BOTTOM)
            },
        )
    }

    private fun selectFeature(newSelection: Feature?) {
        if (previousSelectedFeature?.isSameAs(newSelection) == true) {
            return
        }
        ensureAnimationsFinished()
        val previousSelection = previousSelectedFeature
        previousSelectedFeature = newSelection
        // The old selection goes to the deselected source so it can shrink while the new one
        // grows; all other features stay in the normal source.
        updateSources(selectedFeature = newSelection, deselectedFeature = previousSelection)
        if (newSelection == null) return
        valueAnimator = newSelection.featuresAnimator().apply { start() }
    }

    private fun Feature.featuresAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(0F, 1F).apply {
            // These lookups throw if the layers are missing; setupLayers adds them in the
            // constructor.
            val selectedSymbolLayer = style.getLayerAs<SymbolLayer>(SELECTED_SYMBOL_LAYER_ID)!!
            val deselectedSymbolLayer = style.getLayerAs<SymbolLayer>(DESELECTED_SYMBOL_LAYER_ID)!!

            duration = SELECTION_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            // Grow the selected icon while shrinking the previously selected one
            addUpdateListener {
                // Both sizes pass through each other: at fraction 0.5 each layer is 0.95.
                selectedSymbolLayer.iconSize(toIconSize(it.animatedFraction))
                deselectedSymbolLayer.iconSize(toIconSize(1f - it.animatedFraction))
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // With no deselected feature given, the deselected source is emptied and the
                    // old selection returns to the normal layer.
                    updateSources(selectedFeature = this@featuresAnimator)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * end() jumps to the final sizes and fires onAnimationEnd, so the sources are final before the
     * next change.
     */
    private fun ensureAnimationsFinished() = valueAnimator?.apply {
        if (isRunning) end()
    }

    private fun updateSources(selectedFeature: Feature?, deselectedFeature: Feature? = null) {
        deselectedSymbolSource.data(listOfNotNull(deselectedFeature).collection())
        selectedSymbolSource.data(listOfNotNull(selectedFeature).collection())
        // Removal is by id: with features A, B, C, selected B and deselected A, the normal source
        // gets only C.
        symbolSource.data((features - listOfNotNull(selectedFeature, deselectedFeature)).collection())
    }

    private fun RestaurantMarker.toFeature(): Feature = Feature.fromGeometry(
        Point.fromLngLat(location.longitude, location.latitude),
    ).apply {
        // This property is the only key used to compare features.
        addStringProperty(FEATURE_ID, restaurantId.value)
    }

    private operator fun List<Feature>.minus(toExclude: List<Feature>) =
        filterNot { toExclude.containsSame(it) }

    private fun List<Feature>.containsSame(feature: Feature) =
        any { it.isSameAs(feature) }

    /**
     * Only the id property is compared, so two separately built features for the same restaurant
     * match.
     */
    private fun Feature.isSameAs(other: Feature?) =
        getStringProperty(FEATURE_ID) == other?.getStringProperty(FEATURE_ID)

    private fun List<Feature>.indexOfSame(feature: Feature) =
        indexOfFirst { feature.isSameAs(it) }

    /**
     * Serialises the features to a GeoJSON string for a source's data.
     */
    private fun List<Feature>.collection() =
        Gson().toJson(FeatureCollection.fromFeatures(this))

    /**
     * Linear from 0.7 at fraction 0 to 1.2 at fraction 1.
     */
    private fun toIconSize(animationFraction: Float) =
        NORMAL_ICON_SIZE + (SELECTED_ICON_SIZE - NORMAL_ICON_SIZE) * animationFraction

    companion object {
        private const val SYMBOL_SOURCE_ID = "symbol_source"
        private const val SELECTED_SYMBOL_SOURCE_ID = "selected_symbol_source"
        private const val DESELECTED_SYMBOL_SOURCE_ID = "deselected_symbol_source"
        private const val SYMBOL_LAYER_ID = "symbol_layer"
        private const val SELECTED_SYMBOL_LAYER_ID = "selected_symbol_layer"
        private const val DESELECTED_SYMBOL_LAYER_ID = "deselected_symbol_layer"
        private const val SELECTION_ANIMATION_DURATION = 300L
        const val NORMAL_ICON_SIZE = 0.7
        const val SELECTED_ICON_SIZE = 1.2
        private const val FEATURE_ID = "feature_id_property"

        /**
         * The image name is the decimal text of the drawable resource id.
         */
        private val NORMAL_ICON_IMAGE =
            R.drawable.restaurant_map_pin_light.toString()
        private val SELECTED_ICON_IMAGE =
            R.drawable.restaurant_map_pin.toString()
    }
}
