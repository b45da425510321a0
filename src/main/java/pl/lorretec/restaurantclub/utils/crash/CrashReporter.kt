/*
 * Crash reporting contract; the lateinit INSTANCE must be assigned before any access.
 */
package pl.lorretec.restaurantclub.utils.crash

interface CrashReporter {

    fun report(exception: Throwable)

    fun log(tag: String, message: String)

    companion object {

        lateinit var INSTANCE: CrashReporter
    }
}
