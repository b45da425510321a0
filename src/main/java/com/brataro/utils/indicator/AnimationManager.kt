/*
 * Contract for state managers that turn the selected page and scroll offset into per-dot start/end
 * state pairs.
 */
package com.brataro.utils.indicator

import kotlin.Pair

interface AnimationManager {
    val states: List<Pair<DotState, DotState>>

    fun select(position: Int)

    fun scroll(position: Int, positionOffset: Float)

    fun clearSelection()
}
