// A stand-in for Mapbox Maps v11's scaleBar plugin accessor, not the real library.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

val MapView.scaleBar get() = scaleBarPlugin
