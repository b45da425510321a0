/*
 * Supplies the festival listing header: the overline shows the festival name, the title is a fixed
 * string resource, and the filters' visibility follows the festival's sale mode. The overline and
 * the filters flag are both mapped from the same response Single and turned into LiveData.
 */
package pl.lorretec.restaurantclub.listing.festival

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class ListingFestivalHeaderViewModel(
    festivalSource: ListingFestivalContract.ResponseSource
) : ListingContract.HeaderViewModel {

    override val overline: LiveData<Label> =
        festivalSource.response.map(::toTitleLabel).toLiveData()

    override val title: LiveData<Label> =
        liveDataOf(Label.ofRes(R.string.listing_festival_restaurants_header_label))

    /**
     * When externalSale is true, the filters are hidden.
     */
    override val isFiltersVisible: LiveData<Boolean> =
        festivalSource.response.map { it.festivalInfo.externalSale.not() }.toLiveData()

    private fun toTitleLabel(response: ListingFestivalResponse): Label =
        Label.ofText(response.festivalInfo.name)
}
