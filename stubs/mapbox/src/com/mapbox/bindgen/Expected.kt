// A stand-in for Mapbox's com.mapbox.bindgen Expected and None, not the real library.
package com.mapbox.bindgen

class Expected<E, V>(val value: V?, val error: E? = null)

object None
