/*
 * Reports the carousel index the user lands on. It reads the first fully visible item, either when
 * scrolling settles into idle or when a scroll callback arrives with zero deltas, and passes that
 * item to onSnappedToIndex.
 */
package pl.lorretec.restaurantclub.discovery.map.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotifyingOnScrollListener(
    private val onSnappedToIndex: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var lastState = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Fires only on a transition into idle, so consecutive idle states do not report twice.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && newState != lastState) {
            val index = getSelectedIndex(recyclerView) ?: return
            onSnappedToIndex(index)
        }
        lastState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView sends a 0,0 onScrolled after a layout changes the visible range, which
        // gives a report without any user scroll.
        if (dx == 0 && dy == 0) {
            onSnappedToIndex(getSelectedIndex(recyclerView) ?: return)
        }
    }

    private fun getSelectedIndex(recyclerView: RecyclerView): Int? {
        // The cast requires a LinearLayoutManager. NO_POSITION becomes null, so no callback fires.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (index == RecyclerView.NO_POSITION) null else index
    }
}
