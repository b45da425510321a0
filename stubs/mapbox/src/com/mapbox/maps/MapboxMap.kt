// A stand-in for Mapbox Maps v11's MapboxMap, not the real library: it keeps the camera, bounds and
// style it is given and answers queries from them with a Web Mercator projection, rendering nothing.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class MapboxMap internal constructor(private val view: MapView) {
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var minZoom = 0.0
    private var maxZoom = 22.0
    private var style: Style? = null
    internal val clickListeners = mutableListOf<(Point) -> Boolean>()

    fun loadStyle(style: String, onStyleLoaded: (Style) -> Unit) {
        onStyleLoaded(Style(style).also { this.style = it })
    }

    fun setBounds(options: CameraBoundsOptions): Expected<String, None> {
        options.minZoom?.let { minZoom = it }
        options.maxZoom?.let { maxZoom = it }
        zoom = zoom.coerceIn(minZoom, maxZoom)
        return Expected(None)
    }

    fun setCamera(options: CameraOptions) {
        options.center?.let { center = it }
        zoom = (options.zoom ?: zoom).coerceIn(minZoom, maxZoom)
    }

    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val (x, y) = world(point)
        val (cx, cy) = world(center)
        return ScreenCoordinate(x - cx + view.width / 2.0, y - cy + view.height / 2.0)
    }

    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: (Expected<String, List<QueriedRenderedFeature>>) -> Unit,
    ) {
        val at = geometry.screenCoordinate
        val style = style ?: return callback(Expected(emptyList()))
        val found = style.layers.asReversed().filter { options.layerIds?.contains(it.layerId) ?: true }.flatMap { layer ->
            val image = style.images[layer.image] ?: return@flatMap emptyList()
            val width = image.width * layer.size
            val height = image.height * layer.size
            style.sources[layer.sourceId]?.features.orEmpty().filter {
                val pixel = pixelForCoordinate(it.geometry() as? Point ?: return@filter false)
                val top = pixel.y - if (layer.anchor == IconAnchor.BOTTOM) height else height / 2
                at.x in pixel.x - width / 2..pixel.x + width / 2 && at.y in top..top + height
            }
        }
        callback(Expected(found.map { QueriedRenderedFeature(QueriedFeature(it)) }))
    }

    internal fun click(pixel: ScreenCoordinate) {
        val scale = worldSize()
        val (cx, cy) = world(center)
        val x = cx + pixel.x - view.width / 2.0
        val y = cy + pixel.y - view.height / 2.0
        val point = Point.fromLngLat(x / scale * 360 - 180, Math.toDegrees(atan(sinh(PI * (1 - 2 * y / scale)))))
        clickListeners.any { it(point) }
    }

    private fun worldSize() = 512 * 2.0.pow(zoom) * view.resources.displayMetrics.density

    private fun world(point: Point): Pair<Double, Double> {
        val sinLat = sin(Math.toRadians(point.latitude()))
        return (point.longitude() + 180) / 360 * worldSize() to (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize()
    }
}
