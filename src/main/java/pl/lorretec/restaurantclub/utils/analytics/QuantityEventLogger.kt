/*
 * Turns a before-and-after quantity pair into add or remove upsell analytics events, reporting
 * only the size of the change.
 */
package pl.lorretec.restaurantclub.utils.analytics

import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.reservation.UpSell

interface QuantityEventLogger {

    fun logQuantityChange(initialQuantity: Int, currentQuantity: Int)

    class UpSellQuantityEventLogger(
        private val upSellId: UpSell.Id,
        private val upSellName: String,
        private val analytics: Analytics = RestaurantClubApplication.ANALYTICS
    ) : QuantityEventLogger {

        // For example, 2 to 5 logs AddUpSell with quantity 3, 5 to 1 logs RemoveUpSell with 4, and
        // equal counts log nothing, so the reported quantity is always positive.
        override fun logQuantityChange(initialQuantity: Int, currentQuantity: Int) {
            when {
                currentQuantity > initialQuantity ->
                    analytics.log(
                        AnalyticsEvent.AddUpSell(
                            upSellId,
                            upSellName,
                            currentQuantity - initialQuantity
                        )
                    )
                currentQuantity < initialQuantity ->
                    analytics.log(
                        AnalyticsEvent.RemoveUpSell(upSellId, upSellName, initialQuantity - currentQuantity)
                    )
            }
        }
    }
}
