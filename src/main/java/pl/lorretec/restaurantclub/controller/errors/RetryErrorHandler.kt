package pl.lorretec.restaurantclub.controller.errors

import pl.lorretec.restaurantclub.controller.Controller
import java.util.Collections

abstract class RetryErrorHandler : Controller.Handler<RetryErrorEvent>(RetryErrorEvent::class.java) {
    private val retryComponents = Collections.synchronizedSet(mutableSetOf<Runnable>())
    @Volatile private var isPromptShown = false

    override fun handle(event: RetryErrorEvent) {
        // One prompt at a time; events arriving while it is shown join the pending set.
        if (!isPromptShown) {
            isPromptShown = true
            showPrompt(this::retry)
        }
        retryComponents.add(event.retry)
    }

    abstract fun showPrompt(retry: () -> Unit)

    /** The prompt went away unanswered: nothing runs, the retries stay queued and the next error prompts again. */
    protected fun onPromptDismissed() {
        isPromptShown = false
    }

    private fun retry() {
        isPromptShown = false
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
