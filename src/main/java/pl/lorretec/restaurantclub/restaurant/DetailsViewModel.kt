/*
 * Turns one restaurant source into the details screen's LiveData and handles sharing. The name,
 * address and images properties each map the source's Single and convert it to LiveData. A
 * separate subscription caches the restaurant in a SingleSubject and posts the rating as a side
 * effect. shareRestaurant reads that cache, so it does nothing until the restaurant has loaded;
 * after that it posts a share event to the controller and logs an analytics event.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.lifecycle.MutableLiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.image.picasso.UrlImageResolver
import com.brataro.utils.label.Label
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.DetailsContract.RatingViewModel
import pl.lorretec.restaurantclub.restaurant.DetailsContract.RestaurantSource
import pl.lorretec.restaurantclub.restaurant.DetailsContract.ShareRestaurantEvent
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DetailsViewModel(
    restaurantSource: RestaurantSource,
    private val controller: Controller = Controller.INSTANCE,
    private val analytics: Analytics = RestaurantClubApplication.ANALYTICS
) : DetailsContract.ViewModel {

    override val name = restaurantSource.restaurant.map(::nameLabel).toLiveData()
    override val address = restaurantSource.restaurant.map(::addressAndZone).toLiveData()
    override val images = restaurantSource.restaurant.map(::imageResolvers).toLiveData()
    /**
     * Written only by handleRating rather than mapped; a restaurant without a rating posts null.
     */
    override val rating: MutableLiveData<RatingViewModel> = MutableLiveData()
    /**
     * Subscribes eagerly at construction. The subject keeps the emitted restaurant so
     * shareRestaurant can read it synchronously, and its value stays null until success.
     */
    val restaurant = restaurantSource.restaurant
        .doOnSuccess(::handleRating)
        .subscribeWith(SingleSubject.create<Restaurant>())

    override fun shareRestaurant() {
        restaurant.value?.let(::handleRestaurantShare)
    }

    internal fun handleRating(restaurant: Restaurant) {
        // postValue is used because it is accepted from any thread, whichever scheduler the Single
        // emits on.
        rating.postValue(restaurant.rating?.let(::ratingViewModel))
    }

    internal fun imageResolvers(restaurant: Restaurant): List<ImageResolver> =
        restaurant.images.map { UrlImageResolver(it) }

    internal fun addressAndZone(restaurant: Restaurant): String {
        // For example, address "Street 1" and zone "Zone A" give "Street 1, Zone A".
        return restaurant.contact.address + ", " + restaurant.zone
    }

    internal fun nameLabel(restaurant: Restaurant): Label {
        return Label.ofText(restaurant.name)
    }

    private fun handleRestaurantShare(restaurant: Restaurant) {
        // The restaurant's share URL becomes the plain-text content of the share event.
        controller.post(ShareRestaurantEvent(Label.ofText(restaurant.shareUrl)))
        analytics.log(AnalyticsEvent.ShareRestaurant(restaurant.id, restaurant.name))
    }

    private fun ratingViewModel(rating: Rating): RatingViewModel {
        // Rounds to two decimals with the default locale, so 4.5 becomes "4.50", or "4,50" in
        // locales that use a comma.
        val average = Label.ofText(String.format("%.2f", rating.value))
        val reviewsCount = Label.ofText(rating.reviewsCount.toString())
        return RatingViewModel(average, reviewsCount)
    }
}
