/*
 * Visual presets for one dot: its draw scale, its opacity, and a multiplier on its layout size and
 * margins.
 */
package com.brataro.utils.indicator

enum class DotState(val scale: Float, val alpha: Float, val layoutScale: Float) {
    INVISIBLE(0.0f, 0.7f, 0.0f),
    SMALL(0.7f, 0.7f, 1.0f),
    SELECTED(1.0f, 1.0f, 1.0f),
    DESELECTED(1.0f, 0.7f, 1.0f)
}
