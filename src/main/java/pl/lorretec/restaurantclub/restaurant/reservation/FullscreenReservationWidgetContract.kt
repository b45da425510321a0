/*
 * Declares what the fullscreen reservation widget depends on: a header view model with festival,
 * restaurant and address labels, a button label view model, and a Single source of the
 * restaurant's ongoing festival.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Single
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival

interface FullscreenReservationWidgetContract {

    interface HeaderViewModel {
        val festival: LiveData<Label>
        val restaurant: LiveData<Label>
        val restaurantAddress: LiveData<Label>
    }

    interface ButtonLabelViewModel {
        val buttonLabel: LiveData<Label>
    }

    interface RestaurantOngoingFestivalSource {
        val restaurantOngoingFestival: Single<RestaurantOngoingFestival>
    }

}
