/*
 * Declares what the ongoing-festivals screen of a restaurant works with: view models expose
 * progress visibility and the item list as LiveData, and a provider looks up one festival by id
 * asynchronously, yielding an empty Optional when absent.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.Single
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.utils.optional.Optional

interface OngoingFestivalsContract {
  interface ProgressViewModel {
    val isProgressIndicatorVisible: LiveData<Boolean>
  }

  interface ViewModel {
    val ongoingFestivals: LiveData<List<ReservableViewItem>>
  }

  interface OngoingFestivalByIdProvider {
    operator fun get(festivalId: FestivalId): Single<Optional<RestaurantOngoingFestival>>
  }

  data class ReservableViewItem(
    val type: Type,
    val itemId: FestivalId,
    val id: ReservableId.FestivalRestaurant,
    val subtitle: Label,
    val title: Label,
    val photo: ImageResolver
  ) {
    /**
     * FESTIVAL marks items built from ongoing festivals; D2D marks those built from the
     * restaurant's reservable extras.
     */
    enum class Type {
      D2D, FESTIVAL
    }
  }
}
