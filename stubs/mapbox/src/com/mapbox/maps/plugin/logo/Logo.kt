// A stand-in for Mapbox Maps v11's logo plugin accessor, not the real library.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

val MapView.logo get() = logoPlugin
