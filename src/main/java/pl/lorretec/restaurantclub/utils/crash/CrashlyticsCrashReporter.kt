/*
 * Sends logs and exceptions to Firebase Crashlytics and turns collection on as soon as an instance
 * is created.
 */
package pl.lorretec.restaurantclub.utils.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsCrashReporter : CrashReporter {

    init {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun log(tag: String, message: String) {
        log(FirebaseCrashlytics.getInstance(), tag, message)
    }

    override fun report(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Tag and message become one line, so tag "Api" and message "timeout" are recorded as "Api:
     * timeout".
     */
    private fun log(instance: FirebaseCrashlytics, tag: String, message: String) {
        instance.log("$tag: $message")
    }
}
