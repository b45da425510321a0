/*
 * Button state as LiveData plus a tap action; withEvent wraps this model so each tap also logs the
 * given analytics event.
 */
package pl.lorretec.restaurantclub.ui.button

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

interface ButtonViewModel {
    val isEnabled: LiveData<Boolean>
    val isProgress: LiveData<Boolean>

    fun onTap()

    fun withEvent(event: AnalyticsEvent): EventLoggingButtonViewModel {
        return EventLoggingButtonViewModel(event, this)
    }
}
