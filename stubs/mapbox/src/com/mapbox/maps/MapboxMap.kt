// A stand-in for Mapbox Maps v11's MapboxMap, not the real library: it keeps the camera, bounds and
// style it is given, tells camera changes to its subscribers and answers queries from them with a Web
// Mercator projection, rendering nothing.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.Cancelable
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
    private val cameraChangedCallbacks = mutableListOf<CameraChangedCallback>()

    val cameraState get() = CameraState(center, zoom)

    /**
     * The callback runs at once, before loadStyle returns, whereas Mapbox loads the style and
     * calls back later.
     */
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
        cameraChangedCallbacks.toList().forEach { it.run(CameraChanged(cameraState)) }
    }

    fun subscribeCameraChanged(callback: CameraChangedCallback): Cancelable {
        cameraChangedCallbacks += callback
        return Cancelable { cameraChangedCallbacks -= callback }
    }

    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: center
        val zoom = camera.zoom ?: zoom
        return CoordinateBounds(
            coordinate(ScreenCoordinate(0.0, view.height.toDouble()), center, zoom),
            coordinate(ScreenCoordinate(view.width.toDouble(), 0.0), center, zoom),
        )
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
        // The options' filter is ignored and a hit is judged only by the icon's box; Mapbox
        // applies the filter expression and answers asynchronously, while here the callback runs
        // before returning.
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
        val point = coordinate(pixel, center, zoom)
        clickListeners.any { it(point) }
    }

    private fun coordinate(pixel: ScreenCoordinate, center: Point, zoom: Double): Point {
        val scale = worldSize(zoom)
        val (cx, cy) = world(center, zoom)
        val x = cx + pixel.x - view.width / 2.0
        val y = cy + pixel.y - view.height / 2.0
        return Point.fromLngLat(x / scale * 360 - 180, Math.toDegrees(atan(sinh(PI * (1 - 2 * y / scale)))))
    }

    private fun worldSize(zoom: Double) = 512 * 2.0.pow(zoom) * view.resources.displayMetrics.density

    private fun world(point: Point, zoom: Double = this.zoom): Pair<Double, Double> {
        val sinLat = sin(Math.toRadians(point.latitude()))
        return (point.longitude() + 180) / 360 * worldSize(zoom) to (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldSize(zoom)
    }
}
