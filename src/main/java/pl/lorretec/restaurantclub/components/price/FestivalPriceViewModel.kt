/*
 * Provides festival price labels from a single lookup of festival restaurant info. The caption is
 * a fixed string resource. The price is formatted from the info's price once the Single succeeds.
 */
package pl.lorretec.restaurantclub.components.price

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Single

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.FestivalRestaurantInfo
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FestivalPriceViewModel(
    infoSource: Single<FestivalRestaurantInfo>
) : FestivalPrice {

    override val price: LiveData<Label>
    /**
     * This caption is constant, so it is wrapped directly without touching the source.
     */
    override val priceLabel: LiveData<Label> = liveDataOf(Label.ofRes(R.string.special_festival_price_label))

    init {
        // Mapping happens on the Single before conversion, so the LiveData only ever carries the
        // finished label.
        price = infoSource.map(::toPriceLabel).toLiveData()
    }

    /**
     * Puts the info's price into the festival price format string resource.
     */
    @VisibleForTesting
    internal fun toPriceLabel(festivalRestaurantInfo: FestivalRestaurantInfo): Label = Label.ofRes(
        R.string.restaurant_details_festival_price_format,
        festivalRestaurantInfo.price
    )

}
