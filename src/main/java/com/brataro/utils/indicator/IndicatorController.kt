/*
 * Lets a state manager count, insert and remove the indicator's dot views.
 */
package com.brataro.utils.indicator

interface IndicatorController {
    val childrenCount: Int

    fun addDot(position: Int)

    fun removeDot(position: Int)
}
