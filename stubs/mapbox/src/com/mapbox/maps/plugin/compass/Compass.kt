// A stand-in for Mapbox Maps v11's compass plugin accessor, not the real library.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

val MapView.compass get() = compassPlugin
