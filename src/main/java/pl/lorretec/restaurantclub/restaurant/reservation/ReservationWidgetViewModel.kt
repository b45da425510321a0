/*
 * Supplies the widget's chef's menu profile as a Single passed in at construction.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import io.reactivex.Single
import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuProfile

class ReservationWidgetViewModel(
   override val chefsMenuProfile: Single<ChefsMenuProfile>
): ReservationWidgetContract.ChefsMenuProfileProvider
