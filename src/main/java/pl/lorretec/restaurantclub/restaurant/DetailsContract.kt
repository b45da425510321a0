/*
 * Declares the details screen contract. It covers sources that supply the restaurant once as a
 * Single and its reservable id as an Observable of Optional. It also defines the view model
 * surface the layout binds to, the average and count pair behind the rating, and the plain-text
 * share event posted when sharing.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.Single
import pl.lorretec.restaurantclub.controller.events.PlainTextShareEvent
import pl.lorretec.restaurantclub.utils.image.ImagesCollectionViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional

interface DetailsContract {

    interface RestaurantSource {

        val restaurant: Single<Restaurant>
    }

    interface RestaurantReservableSource {

        val reservable: Observable<Optional<ReservableId>>
    }

    interface ViewModel: ImagesCollectionViewModel {

        val name: LiveData<Label>

        val address: LiveData<String>

        val rating: LiveData<RatingViewModel>

        fun shareRestaurant()
    }

    data class RatingViewModel(
        val average: Label,
        val count: Label
    )

    data class ShareRestaurantEvent(override val content: Label): PlainTextShareEvent
}
