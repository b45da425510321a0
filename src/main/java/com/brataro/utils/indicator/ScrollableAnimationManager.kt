package com.brataro.utils.indicator

import com.brataro.utils.indicator.DotState.DESELECTED
import com.brataro.utils.indicator.DotState.INVISIBLE
import com.brataro.utils.indicator.DotState.SELECTED
import com.brataro.utils.indicator.DotState.SMALL
import kotlin.math.min

/**
 * Updates indicator's internal state based on scrolling action.
 *
 * @param controller indicator controller
 * @param itemCount size of items in content
 * @param displayCount number of items displayed in indicator
 */
internal class ScrollableAnimationManager(
    private val controller: IndicatorController,
    private val itemCount: Int,
    private val displayCount: Int
) : AnimationManager {

    /**
     * One pair per dot, holding its state at the start and at the end of the current step. The
     * list is rebuilt from controller.childrenCount, so it holds one more entry than displayCount
     * while an extra dot exists.
     */
    override var states: List<Pair<DotState, DotState>> = emptyList()
        private set

    // keep currently selected normal-sized position
    private var lastDisplaySelection = 0
    // keep currently selected position on pager
    private var lastSelection = 0
    // keep last selection offset
    private var lastSelectionOffset = MIN_FRACTION
    // keep information about last move
    private var move = Move.IDLE

    /**
     * Starts on item 0 with dot 0 selected and dot 1 as the target of the next step.
     */
    init {
        // init indicator states
        updateStatesIdle(lastSelection, lastDisplaySelection, lastDisplaySelection + 1)
    }

    override fun select(position: Int) {
        // Maps a page to its dot so the selection stays centred away from the ends. With itemCount
        // 10 and displayCount 5 the centre is 2: pages 0 and 1 map to dots 0 and 1, pages 2 to 7
        // to dot 2, pages 8 and 9 to dots 3 and 4.
        val displayCenter = displayCount / 2
        val newSelection = when {
            position < displayCenter -> position
            position > itemCount - displayCenter - 1 -> position - (itemCount - displayCount)
            else -> displayCenter
        }

        // Same from and to index, so one dot stays selected at both ends of the step.
        updateStatesIdle(position, newSelection, newSelection)
        lastDisplaySelection = newSelection
        lastSelection = position
        lastSelectionOffset = MIN_FRACTION
    }

    override fun scroll(position: Int, positionOffset: Float) {
        setScrolledScrollable(position, positionOffset)
        // Stored after stepping, because setScrolledScrollable compares the new values with the
        // previous ones to find the direction.
        lastSelection = position
        lastSelectionOffset = positionOffset
    }

    /**
     * Resets counters only; states and move keep their values until the next select or scroll.
     */
    override fun clearSelection() {
        lastSelection = 0
        lastSelectionOffset = MIN_FRACTION
        lastDisplaySelection = 0
    }

    private fun setScrolledScrollable(position: Int, positionOffset: Float) {
        updateDisplayPosition(position)

        // Exact comparison: only an offset of exactly 0 counts as a settled page.
        if (positionOffset == MIN_FRACTION) {
            // when fraction = 0, current position is selected
            if (Math.abs(position - lastSelection) > 1) {
                // position has changed, and this is not part of slide - it is just selection of
                // different position, it may be a change after tab click or page param update
                select(position)
            } else {
                // update number of indicator dots when animation is finished
                val childCount = controller.childrenCount
                // make sure indicator has any excessive dots to remove
                if (childCount > displayCount) {
                    // lastSelection still holds the previous page here. Moving right pushes out
                    // dot 0; moving left drops the extra dot at index displayCount.
                    if (lastSelection < position) {
                        controller.removeDot(0)
                    } else {
                        controller.removeDot(displayCount)
                    }
                }
                finishStep(position)
            }
        } else {
            // Once a shifting step has started, its direction is kept until an idle update resets
            // move, even if the offset reverses.
            when {
                move == Move.RIGHT -> stepRightScrollable(position)
                move == Move.LEFT -> stepLeftScrollable(position)
                position == lastSelection && lastSelectionOffset < positionOffset -> stepRightScrollable(position)
                position > lastSelection && lastSelectionOffset <= positionOffset -> {
                    // already past the last selection, nothing to step
                }
                else -> stepLeftScrollable(position)
            }
        }
    }

    /*
    update real indicator selection position
     */
    private fun updateDisplayPosition(position: Int) {
        // Moves the selected dot by one per page change, whatever the page distance, clamped to
        // 0..displayCount - 1.
        when {
            lastSelection > position && lastDisplaySelection > 0 -> lastDisplaySelection--
            lastSelection < position && lastDisplaySelection < displayCount - 1 -> lastDisplaySelection++
        }
    }

    /**
     * Finishes scrolling on given position. It checks if there are any items left on the right,
     * or the left side of indicator.
     *
     * @param position position on which scrolling ends
     */
    private fun finishStep(position: Int) {
        when {
            // Pulls the selection off an edge dot unless the page is really the first or last one,
            // so that edge dot keeps marking items beyond it.
            lastDisplaySelection == 0 && position > 0 -> lastDisplaySelection++
            lastDisplaySelection == displayCount - 1 && position < itemCount - 1 -> lastDisplaySelection--
        }

        updateStatesIdle(position, lastDisplaySelection, lastDisplaySelection)
    }

    private fun stepRightScrollable(position: Int) {
        val atEndPosition = position == itemCount - 2

        when {
            // Shift only when the selection has reached dot displayCount - 2 and more than one
            // item follows position; near the end the selection walks to the last dot instead.
            lastDisplaySelection < displayCount - 2 || atEndPosition -> {
                if (controller.childrenCount > displayCount) {
                    // excessive dot is still present, keep moving
                    updateStatesMoveRight(position, lastDisplaySelection)
                } else {
                    // normal position change
                    updateStatesIdle(position, lastDisplaySelection, lastDisplaySelection + 1)
                }
            }
            else -> {
                // add new dot and remove old one
                if (controller.childrenCount < displayCount + 1) {
                    // The guard keeps at most one extra dot, since scroll is called many times
                    // during one step.
                    controller.addDot(-1)
                }
                updateStatesMoveRight(position, lastDisplaySelection)
            }
        }
    }

    private fun stepLeftScrollable(position: Int) {
        val atBeginningPosition = position == 0

        when {
            // Selection on the first dot while earlier items are still hidden, so the row has to
            // shift.
            lastDisplaySelection < 1 && !atBeginningPosition -> {
                // add new dot and remove old one
                if (controller.childrenCount < displayCount + 1) {
                    controller.addDot(0)
                }
                updateStatesMoveLeft(position, lastDisplaySelection)
            }
            controller.childrenCount > displayCount -> {
                // excessive dot is still present, keep moving
                updateStatesMoveLeft(position, lastDisplaySelection)
            }
            else -> {
                // normal position change
                updateStatesIdle(position, lastDisplaySelection, lastDisplaySelection + 1)
            }
        }
    }

    /**
     * Updates state of the indicator when it is not moving. Edge dots are shown small
     * when there are more items beyond them.
     *
     * @param position scrolling position
     * @param selectionFrom first selected dot index
     * @param selectionTo last selected dot index
     */
    private fun updateStatesIdle(position: Int, selectionFrom: Int, selectionTo: Int) {
        val selectionLeft = min(selectionFrom, selectionTo)

        // scrolling position is out of left dot range
        val scrolledToLeftEnd = position <= selectionLeft
        val stateBetween = when {
            selectionFrom == 0 -> SELECTED to DESELECTED
            selectionTo == 0 -> DESELECTED to SELECTED
            scrolledToLeftEnd -> DESELECTED to DESELECTED
            else -> SMALL to SMALL
        }

        val relativeSelection = position - selectionLeft
        // scrolling position is out of right dot range
        val scrolledToRightEnd = relativeSelection >= itemCount - displayCount
        val stateRightEnd = when {
            selectionFrom == displayCount - 1 -> SELECTED to DESELECTED
            selectionTo == displayCount - 1 -> DESELECTED to SELECTED
            scrolledToRightEnd -> DESELECTED to DESELECTED
            else -> SMALL to SMALL
        }

        // Edge indices are matched before selectionFrom and selectionTo, so edge dots get their
        // selection from stateBetween and stateRightEnd. An extra dot at index displayCount falls
        // to the default.
        states = (0 until controller.childrenCount).map {
            when (it) {
                0 -> stateBetween
                displayCount - 1 -> stateRightEnd
                selectionFrom -> SELECTED to DESELECTED
                selectionTo -> DESELECTED to SELECTED
                else -> DESELECTED to DESELECTED
            }
        }

        move = Move.IDLE
    }

    /**
     * Assumes the selection sits on dot displayCount - 2. Each dot's end state is the start state
     * of the dot to its left, so the row slides one place while dot 0 fades out and dot
     * displayCount fades in.
     */
    private fun updateStatesMoveRight(position: Int, displaySelection: Int) {
        // scrolling position before "from" dot
        val atBetweenStart = position <= displaySelection
        val stateBetweenStart = when {
            atBetweenStart -> DESELECTED to INVISIBLE
            else -> SMALL to INVISIBLE
        }

        // scrolling position before last-1 item
        val atBetweenEnd = position == itemCount - 3
        val stateBetweenEnd = when {
            atBetweenEnd -> INVISIBLE to DESELECTED
            else -> INVISIBLE to SMALL
        }

        states = (0 until controller.childrenCount).map {
            when {
                it == 0 -> stateBetweenStart
                it == 1 && displayCount == 3 -> SELECTED to SMALL
                it == 1 && displayCount > 3 -> DESELECTED to SMALL
                it == displayCount - 2 && displayCount > 3 -> SELECTED to DESELECTED
                it == displayCount - 1 -> SMALL to SELECTED
                it == displayCount -> stateBetweenEnd
                else -> DESELECTED to DESELECTED
            }
        }

        move = Move.RIGHT
    }

    /**
     * Mirror of the right shift: each dot's start state equals the end state of the dot to its
     * right.
     */
    private fun updateStatesMoveLeft(position: Int, displaySelection: Int) {
        // scrolling position at second item
        val atBetweenStart = position == 1
        val stateBetweenStart = when {
            atBetweenStart -> DESELECTED to INVISIBLE
            else -> SMALL to INVISIBLE
        }

        // scrolling position is out of right dot range
        val atBetweenEnd = position - displaySelection >= itemCount - displayCount
        val stateBetweenEnd = when {
            atBetweenEnd -> INVISIBLE to DESELECTED
            else -> INVISIBLE to SMALL
        }

        states = (0 until controller.childrenCount).map {
            when {
                it == 0 -> stateBetweenStart
                it == 1 -> SELECTED to SMALL
                it == 2 && displayCount > 3 -> DESELECTED to SELECTED
                it == displayCount - 1 && displayCount > 3 -> SMALL to DESELECTED
                it == displayCount - 1 && displayCount == 3 -> SMALL to SELECTED
                it == displayCount -> stateBetweenEnd
                else -> DESELECTED to DESELECTED
            }
        }

        move = Move.LEFT
    }

    /**
     * Direction of a shift in progress; set by the move updates and cleared only by
     * updateStatesIdle.
     */
    private enum class Move {
        RIGHT,
        LEFT,
        IDLE
    }

    private companion object {
        const val MIN_FRACTION = 0f
    }
}
