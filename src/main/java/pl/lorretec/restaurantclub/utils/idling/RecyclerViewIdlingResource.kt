package pl.lorretec.restaurantclub.utils.idling

import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.IdlingResource

class RecyclerViewIdlingResource(private val recyclerView: RecyclerView) : IdlingResource {

    private var resourceCallback: IdlingResource.ResourceCallback? = null
    /**
     * Set from the scroll state and animation status at construction and refreshed on each idle check.
     */
    private var isIdle: Boolean = isIdling()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val wasIdle = isIdle
                isIdle = isIdling(newState)
                // Scroll-state changes update the flag here; item animations ending on their own
                // are picked up in isIdleNow().
                if (!wasIdle && isIdle) {
                    resourceCallback?.onTransitionToIdle()
                }
            }
        })
    }

    override fun getName(): String = javaClass.simpleName

    override fun isIdleNow(): Boolean {
        val wasIdle = isIdle
        isIdle = isIdling()
        if (!wasIdle && isIdle) {
            resourceCallback?.onTransitionToIdle()
        }
        return isIdle
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        resourceCallback = callback
    }

    /**
     * Idle requires both no scrolling and no running item animations.
     */
    private fun isIdling(state: Int = recyclerView.scrollState): Boolean =
        state == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isAnimating
}
