/*
 * Runs commands on the main thread by posting each one to the main looper, never running it
 * inline.
 */
package pl.lorretec.restaurantclub.utils.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class UiThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
