/*
 * Loads the map style into a MapView, then configures the map and publishes it to subscribers once
 * that style is ready. When construction starts the load, the style callback hides the compass,
 * logo, attribution and scale bar, turns off rotation and tilt, and clamps the zoom range. It then
 * registers the pin icons in the style and creates a symbol manager. Both the map and the manager
 * reach callers through replaying subjects, so subscribers see nothing until the style has loaded.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scaleBar

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import pl.lorretec.restaurantclub.R

/**
 * Class that initializes MapboxMap and maintains the chain of results.
 */
internal class MapBoxInitializer(
    private val mapView: MapView
) {
    /**
     * A BehaviorSubject replays its latest value, so subscribers that arrive after the style has
     * loaded still receive the manager.
     */
    private val symbolManagerSubject = BehaviorSubject.create<MapBoxSymbolManager>()
    private val mapboxMapSubject = BehaviorSubject.create<MapboxMap>()

    val symbolManager: Observable<MapBoxSymbolManager>
        get() = symbolManagerSubject

    val mapboxMap: Observable<MapboxMap>
        get() = mapboxMapSubject

    /**
     * Nothing is emitted until the style callback runs, so both observables stay silent until
     * then.
     */
    init {
        with(mapView.getMapboxMap()) {
            loadStyle(getStyleUrl(mapView.context)) { style ->
                mapView.getMapboxMap().also {
                    prepareMap(it)
                    setupMapComponents(style, it)
                }
            }
        }
    }

    private fun prepareMap(map: MapboxMap): Expected<String, None> =
        with(mapView) {
            // The map is emitted before the icons and the symbol manager exist, so subscribers to
            // it must not assume that symbols can be added yet.
            mapboxMapSubject.onNext(map)
            compass.updateSettings { enabled = false }
            logo.updateSettings { enabled = false }
            attribution.updateSettings { enabled = false }
            scaleBar.updateSettings { enabled = false }
            gestures.updateSettings {
                rotateEnabled = false
                pitchEnabled = false
            }

            // The result of setBounds becomes this function's return value, which the init block
            // ignores.
            map.setBounds(
                CameraBoundsOptions.Builder()
                    .minZoom(MapZoomConfig.MIN_ZOOM)
                    .maxZoom(MapZoomConfig.MAX_ZOOM)
                    .build()
            )
        }

    private fun getStyleUrl(context: Context) = context.getString(R.string.mapbox_style_restaurantclub)

    private fun setupMapComponents(style: Style, map: MapboxMap) {
        // The icons must be in the style before the symbol manager is built, so that symbols can
        // refer to them by id.
        addIconImages(style)
        setupSymbolManager(style, map)
    }

    private fun setupSymbolManager(style: Style, map: MapboxMap) =
        MapBoxSymbolManager(style, map).also {
            symbolManagerSubject.onNext(it)
        }

    /**
     * Each image is keyed by its resource id as a decimal string, and the !! throws if the
     * drawable could not be converted.
     */
    private fun addIconImages(style: Style) {
        sequenceOf(
            R.drawable.restaurant_map_pin,
            R.drawable.restaurant_map_pin_light
        ).forEach { id ->
            bitmapFromDrawableRes(mapView.context, id).let { bitmap ->
                style.addImage(id.toString(), bitmap!!)
            }
        }
    }

    private fun bitmapFromDrawableRes(context: Context, @DrawableRes resourceId: Int) =
        convertDrawableToBitmap(AppCompatResources.getDrawable(context, resourceId))

    private fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
        if (sourceDrawable == null) {
            return null
        }
        // A BitmapDrawable's own bitmap is returned directly without copying.
        return if (sourceDrawable is BitmapDrawable) {
            sourceDrawable.bitmap
        } else {
            // copying drawable object to not manipulate on the same reference
            val constantState = sourceDrawable.constantState ?: return null
            val drawable = constantState.newDrawable().mutate()
            // Bitmap.createBitmap throws if the drawable's intrinsic width or height is zero or
            // negative.
            val bitmap: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Setting the bounds to the full canvas draws the drawable at exactly its intrinsic
            // size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}
