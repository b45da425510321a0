// A stand-in for Mapbox Maps v11's IconAnchor, not the real library.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor { BOTTOM }
