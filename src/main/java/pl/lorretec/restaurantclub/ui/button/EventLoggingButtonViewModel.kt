/*
 * Wraps a ButtonViewModel and delegates its state to it. On tap it calls the wrapped onTap before
 * logging the event, so an exception from onTap skips logging.
 */
package pl.lorretec.restaurantclub.ui.button

import androidx.lifecycle.LiveData
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

class EventLoggingButtonViewModel(
    private val event: AnalyticsEvent,
    private val buttonViewModel: ButtonViewModel,
    private val analytics: Analytics = RestaurantClubApplication.ANALYTICS,
) : ButtonViewModel by buttonViewModel {

    override fun onTap() {
        buttonViewModel.onTap()
        analytics.log(event)
    }

}
