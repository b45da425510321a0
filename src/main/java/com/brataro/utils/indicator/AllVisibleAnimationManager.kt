/*
 * Builds start/end state pairs for a layout where every page has its own dot. The dot at the
 * current position fades from selected to deselected while the next dot does the opposite, and the
 * scroll offset moves the highlight along that path.
 */
package com.brataro.utils.indicator

import kotlin.Pair

class AllVisibleAnimationManager(private val itemCount: Int) : AnimationManager {
    override var states: List<Pair<DotState, DotState>> = listOf()
        private set

    private var lastSelection = 0

    init {
        states = createList(0)
    }

    /**
     * For itemCount 4 and position 1 this gives [D→D, S→D, D→S, D→D]. At the last position the
     * position + 1 branch never matches, so no dot gains the highlight.
     */
    private fun createList(position: Int) =
        (0 until itemCount).map {
            when (it) {
                position -> DotState.SELECTED to DotState.DESELECTED
                position + 1 -> DotState.DESELECTED to DotState.SELECTED
                else -> DotState.DESELECTED to DotState.DESELECTED
            }
        }

    override fun select(position: Int) {
        if (lastSelection == position) return
        lastSelection = position

        states = createList(position)
    }

    override fun scroll(position: Int, positionOffset: Float) {
        select(position)
    }

    override fun clearSelection() {
        lastSelection = 0
    }
}
