/*
 * Base class that maps the scroll position of a NestedScrollView to a 0..1 offset of the edge view
 * passing under the navigation view, and hands it to a subclass. The scroll listener is set on
 * resume and removed on pause, so the instance must be added as a lifecycle observer.
 */
package pl.lorretec.restaurantclub.utils.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class NavigationViewAnimator(
    protected val navigationView: View,
    private val scrollableContent: NestedScrollView,
    private val edgeView: View
) : LifecycleObserver {
    abstract fun onHideEdgeViewOffsetChanged(animationOffset: Float)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun attach() = scrollableContent.setOnScrollChangeListener(createOnScrollChangeListener())

    private fun createOnScrollChangeListener() = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        onHideEdgeViewOffsetChanged(calculateHideEdgeViewOffset(scrollY.toFloat()))
    }

    // 0 before the edge view reaches the navigation view, 1 once it has fully passed under it
    private fun calculateHideEdgeViewOffset(verticalScroll: Float): Float {
        // For example, with edge top 500, bottom 700 and navigation height 100, start is 400 and
        // end is 600, so scroll 500 gives 0.5. An edge view with zero height jumps straight from 0
        // to 1.
        val start = (edgeView.top - navigationView.height).toFloat()
        val end = (edgeView.bottom - navigationView.height).toFloat()
        return if (verticalScroll <= start) 0f else if (verticalScroll <= end) (verticalScroll - start) / (end - start) else 1f
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun detach() = scrollableContent.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
}
