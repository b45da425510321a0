package pl.lorretec.restaurantclub.controller.errors

import pl.lorretec.restaurantclub.controller.Controller
import java.util.Collections

abstract class RetryErrorHandler : Controller.Handler<RetryErrorEvent>(RetryErrorEvent::class.java) {
    private val retryComponents = Collections.synchronizedSet(mutableSetOf<Runnable>())

    override fun handle(event: RetryErrorEvent) {
        // Only the first queued retry shows a prompt; later events join the pending set.
        if (retryComponents.isEmpty()) {
            showPrompt(this::retry)
        }
        retryComponents.add(event.retry)
    }

    abstract fun showPrompt(retry: () -> Unit)

    private fun retry() {
        // The lock is held across run and clear, so a retry added meanwhile waits rather than
        // being cleared unrun.
        synchronized(retryComponents) {
            for (runnable in retryComponents) {
                runnable.run()
            }
            retryComponents.clear()
        }
    }
}
