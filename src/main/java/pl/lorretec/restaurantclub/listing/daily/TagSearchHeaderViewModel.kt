/*
 * Supplies the header of a tag search listing. The overline follows the region stream and shows
 * the name of each emitted region. The title shows the main tag's label, and the filters flag is
 * always true.
 */
package pl.lorretec.restaurantclub.listing.daily

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class TagSearchHeaderViewModel(
    region: Observable<Region>,
    mainTag: Tag
) : ListingContract.HeaderViewModel {

    override val overline: LiveData<Label> = region.map { it.name }
        .map { Label.ofText(it) }
        .toLiveData()
    override val title: LiveData<Label> = liveDataOf(Label.ofText(mainTag.label))
    override val isFiltersVisible: LiveData<Boolean> = liveDataOf(true)
}
