/*
 * Writes every event's toString at verbose level to Logcat, tagged with this object's simple class
 * name.
 */
package pl.lorretec.restaurantclub.utils.analytics.loggers

import android.util.Log
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

object LogcatAnalytics : Analytics {

    override fun log(event: AnalyticsEvent) {
        Log.v(javaClass.simpleName, event.toString())
    }
}
