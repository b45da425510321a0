/*
 * Switches a toolbar between its looks as an AppBarLayout scrolls past the point where the
 * collapsing layout's scrim appears.
 */
package pl.lorretec.restaurantclub.utils.view

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class ToolbarSwitchingOffsetListener(
    private val collapsing: CollapsingToolbarLayout,
    private val stateSwitcher: SwitchableToolbarStateSwitcher
) : AppBarLayout.OnOffsetChangedListener {

    private var lastOffset = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val pivotOffset = pivotOffset
        when {
            // Offsets are 0 when expanded and negative while collapsing, so the pivot is negative.
            // With height 600 and trigger 200 the pivot is -400: moving from -350 to -420 turns
            // the toolbar opaque, and moving from -420 to -380 turns it transparent.
            verticalOffset <= pivotOffset && pivotOffset <= lastOffset -> stateSwitcher.switchToOpaque()
            lastOffset <= pivotOffset && pivotOffset < verticalOffset -> stateSwitcher.switchToTransparent()
        }
        lastOffset = verticalOffset
    }

    private val pivotOffset: Int
        get() {
            return with(collapsing) { scrimVisibleHeightTrigger - height }
        }
}
