/*
 * Converts a listing response into carousel items, one per ChefsMenuInfo and in the same order.
 * Impl is a stateless singleton. Each item shows the menu name as title, the restaurant name as
 * subtitle, a single image built from the preview URL and one price-per-guest pill. Both overlines
 * and the second pill are left null.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

import com.brataro.utils.image.ImageResolver

import pl.lorretec.restaurantclub.festivals.listing.PricePerGuestLabel
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.image.ofUrl

interface ChefsMenuListingResponseMapper {
    fun toItems(response: ChefsMenuListingResponse): List<ChefsMenuListingItem>

    object Impl : ChefsMenuListingResponseMapper {
        override fun toItems(response: ChefsMenuListingResponse): List<ChefsMenuListingItem> {
            return response.chefsMenu.map { chefsMenuInfo ->
                ChefsMenuListingItem(
                    id = chefsMenuInfo.id,
                    restaurantId = chefsMenuInfo.restaurantId,
                    title = chefsMenuInfo.name,
                    subtitle = chefsMenuInfo.restaurantName,
                    images = listOf(ImageResolver.ofUrl(chefsMenuInfo.image)),
                    overLine = null,
                    overLine2 = null,
                    pill1 = CarouselListingItem.Pill(PricePerGuestLabel(chefsMenuInfo.price)),
                    pill2 = null
                )
            }
        }
    }
}
