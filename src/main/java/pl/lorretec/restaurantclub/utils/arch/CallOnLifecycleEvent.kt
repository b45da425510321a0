/*
 * Runs an action when a lifecycle owner emits one chosen event; it receives every event and
 * filters for the match, and by default detaches itself so the action runs only once.
 */
package pl.lorretec.restaurantclub.utils.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class CallOnLifecycleEvent(
    private val event: Lifecycle.Event,
    private val action: () -> Unit,
    private val once: Boolean = true
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private fun call(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) {
            if (once) {
                // Removed before the action runs, so the observer stays detached even if the
                // action throws.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
            action()
        }
    }
}
