/*
 * Derives a festival price label and a logo image from a festival profile response. Both come from
 * one cached response stream, so the two LiveData values share a single upstream result. The
 * caption label is a fixed resource.
 */
package pl.lorretec.restaurantclub.components.price

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.ofUrl

class FestivalPriceWithLogoViewModel(
    source: FestivalProfileSource
) : FestivalPriceWithLogo {

    /**
     * Caching matters because price and logo each map this stream. Without it, each could trigger
     * its own upstream request.
     */
    private val response = source.response.cache()

    override val price: LiveData<Label>
    override val logo: LiveData<ImageResolver>
    override val priceLabel: LiveData<Label> = liveDataOf(Label.ofRes(R.string.special_festival_price_label))

    init {
        // The price and logo are two views over the same cached response, so they reflect the same
        // profile.
        price = response.map(::toFestivalPriceLabel).toLiveData()
        logo = response.map(::toLogoImageResolver).toLiveData()
    }

    /**
     * Formats the festival info price with the same format string resource as
     * FestivalPriceViewModel.
     */
    @VisibleForTesting
    internal fun toFestivalPriceLabel(festivalProfileResponse: FestivalProfileResponse): Label = Label.ofRes(
        R.string.restaurant_details_festival_price_format,
        festivalProfileResponse.festivalInfo.price
    )

    /**
     * Wraps the logo URL from the profile's photos in an ImageResolver.
     */
    @VisibleForTesting
    internal fun toLogoImageResolver(festivalProfileResponse: FestivalProfileResponse): ImageResolver = ImageResolver.ofUrl(festivalProfileResponse.festivalPhotos.logoUrl)

}
