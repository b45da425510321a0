/*
 * Declares the reservation widget's view-model and provider interfaces. The summary exposes labels
 * as LiveData, while the price per guest and the chef's menu profile each come as a single RxJava
 * value.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Single

import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuProfile
import pl.lorretec.restaurantclub.utils.optional.Optional

interface ReservationWidgetContract {

    interface SummaryViewModel {

        val dateTime: LiveData<Label>
        val peopleCountWithPrice: LiveData<Label>
    }

    interface PricePerGuestProvider {

        val pricePerGuest: Single<Optional<Float>>
    }

    interface ChefsMenuProfileProvider {

        val chefsMenuProfile: Single<ChefsMenuProfile>
    }
}
