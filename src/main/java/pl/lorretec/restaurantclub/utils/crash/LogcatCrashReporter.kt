/*
 * Writes reports to Logcat as errors and log calls as debug entries under the given tag.
 */
package pl.lorretec.restaurantclub.utils.crash

import android.util.Log

object LogcatCrashReporter : CrashReporter {

    override fun report(exception: Throwable) {
        // If the top stack frame is in a.b.Foo, the message reads "Exception in Foo: " plus the
        // exception message.
        Log.e(javaClass.simpleName, "Exception in " +
                exception.stackTrace[0].className.substringAfterLast(".") + ": ${exception.message}", exception)
    }

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
