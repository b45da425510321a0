// A stand-in for Mapbox Common's Cancelable, not the real library.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
