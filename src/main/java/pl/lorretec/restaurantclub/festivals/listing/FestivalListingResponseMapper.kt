/*
 * Turns a festival listing response into display items, one per festival and photo pair, keeping
 * the response order.
 */
package pl.lorretec.restaurantclub.festivals.listing

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.image.ofUrl

interface FestivalListingResponseMapper {

    fun toItems(
        response: FestivalListingResponse,
    ): List<FestivalListingItem>

    /**
     * Single shared instance, which the view model uses when no mapper is supplied.
     */
    object Impl : FestivalListingResponseMapper {

        private val dateRangeFormatter = DateRangeFormatter.Short

        override fun toItems(
            response: FestivalListingResponse,
        ): List<FestivalListingItem> {
            // Each item uses the main photo as its only image, a short start-to-end date range as
            // its label and a price-per-guest pill, and leaves the two remaining slots null.
            return response.festivals
                .map { (festival, photos) ->
                    FestivalListingItem(
                        festival.id,
                        festival.name,
                        festival.slogan,
                        listOf(ImageResolver.ofUrl(photos.mainPhotoUrl)),
                        Label.ofText(dateRangeFormatter.format(festival.startsAt, festival.endsAt)),
                        null,
                        CarouselListingItem.Pill(PricePerGuestLabel(festival.price)),
                        null,
                    )
                }
        }
    }
}
