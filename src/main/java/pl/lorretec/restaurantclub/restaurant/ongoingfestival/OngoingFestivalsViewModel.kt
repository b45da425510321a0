/*
 * Loads one restaurant's ongoing festivals through the fetching base class, with the restaurant id
 * as the request, and turns them into list items. Each fetched list is mapped to FESTIVAL items
 * and zipped with the shared restaurant, so a list appears only once both have produced a value.
 * The restaurant's reservable extras are appended as D2D items, and the result is exposed as
 * LiveData. The same fetched list also backs the lookups by reservable id and by festival id.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import io.reactivex.Single
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festivals.listing.DateRangeFormatter
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.restaurant.SharedRestaurantLoader
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.ofUrl
import pl.lorretec.restaurantclub.utils.optional.Optional

/**
 * dateRangeFormatter defaults to the short format and shapes only FESTIVAL subtitles; D2D items
 * show the extra's price, all share one reservable id built from restaurantId, and carry the
 * extra's own id wrapped as a FestivalId.
 */
class OngoingFestivalsViewModel(
  private val restaurantId: RestaurantId,
  ongoingFestivalsUseCase: UseCase<RestaurantId, List<RestaurantOngoingFestival>>,
  private val dateRangeFormatter: DateRangeFormatter = DateRangeFormatter.Short,
  sharedRestaurantLoader: SharedRestaurantLoader
) : RxFetchingViewModel<RestaurantId, List<RestaurantOngoingFestival>>(ongoingFestivalsUseCase),
  OngoingFestivalsContract.ViewModel, OngoingFestivalsContract.OngoingFestivalByIdProvider {

  /**
   * The request is always the restaurant given at construction.
   */
  override val request get() = restaurantId

  // Festival items are followed by the restaurant's reservable extras shown as D2D items
  override val ongoingFestivals: LiveData<List<OngoingFestivalsContract.ReservableViewItem>> =
    subject
      .map { response -> toFestivalItems(response) }
      .zipWith(sharedRestaurantLoader.restaurant) { festivalsItems: List<OngoingFestivalsContract.ReservableViewItem>, sharedRestaurant: Restaurant ->
        festivalsItems + sharedRestaurant.reservableExtras.map { reservableExtra ->
          OngoingFestivalsContract.ReservableViewItem(
            type = OngoingFestivalsContract.ReservableViewItem.Type.D2D,
            itemId = FestivalId(reservableExtra.id),
            id = ReservableId.FestivalRestaurant(restaurantId.value),
            subtitle = Label.ofRes(R.string.restaurant_details_festival_price_format, reservableExtra.price),
            title = Label.ofText(reservableExtra.name),
            photo = ImageResolver.ofUrl(reservableExtra.imageUrl)
          )
        }
      }
      .toLiveData()

  /**
   * Returns null both before any list is loaded and when nothing matches; if several festivals
   * share the reservable id, the first in list order wins.
   */
  fun getCorrespondingFestival(reservableId: ReservableId): RestaurantOngoingFestival? {
    return subject.value?.find { it.reservableId == reservableId }
  }

  /**
   * Answers from the fetched list with an empty Optional, not an error, when no festival has the
   * id; the first match wins.
   */
  override fun get(festivalId: FestivalId): Single<Optional<RestaurantOngoingFestival>> = subject
    .map { Optional.ofNullable(it.find { restaurantInfo -> restaurantInfo.festivalInfo.id == festivalId }) }

  private fun toFestivalItems(response: List<RestaurantOngoingFestival>)
    : List<OngoingFestivalsContract.ReservableViewItem> = response.map(::toItem)

  /**
   * The subtitle is the festival's start-to-end range passed through dateRangeFormatter.
   */
  private fun toItem(restaurantOngoingFestival:
                     RestaurantOngoingFestival) = OngoingFestivalsContract.ReservableViewItem(
    type = OngoingFestivalsContract.ReservableViewItem.Type.FESTIVAL,
    itemId = restaurantOngoingFestival.festivalInfo.id,
    id = restaurantOngoingFestival.reservableId,
    subtitle = Label.ofText(dateRangeFormatter.format(
      restaurantOngoingFestival.festivalInfo.startsAt,
      restaurantOngoingFestival.festivalInfo.endsAt
    )),
    title = Label.ofText(restaurantOngoingFestival.festivalInfo.name),
    photo = ImageResolver.ofUrl(restaurantOngoingFestival.festivalPhotos.mainPhotoUrl)
  )
}
