// A stand-in for Mapbox Maps v11's attribution plugin accessor, not the real library.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

val MapView.attribution get() = attributionPlugin
