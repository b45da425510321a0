// A stand-in for Mapbox Maps v11's MapView, not the real library: a plain view that renders nothing.
package com.mapbox.maps

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.OrnamentPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

class MapInitOptions(val context: Context)

class MapView(context: Context, mapInitOptions: MapInitOptions) : FrameLayout(context) {
    private val mapboxMap = MapboxMap(this)
    internal val compassPlugin = OrnamentPlugin()
    internal val logoPlugin = OrnamentPlugin()
    internal val attributionPlugin = OrnamentPlugin()
    internal val scaleBarPlugin = OrnamentPlugin()
    internal val gesturesPlugin = GesturesPlugin()
    internal val locationPlugin = LocationComponentPlugin()

    fun getMapboxMap() = mapboxMap

    /**
     * Any lift of a touch counts as a click here, and touches never pan or zoom, unlike Mapbox's
     * gesture handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) mapboxMap.click(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
        return true
    }
}
