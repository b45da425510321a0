/*
 * Supplies the daily listing header: a fixed resource label as the overline, a title that follows
 * the region stream, and filters always marked visible.
 */
package pl.lorretec.restaurantclub.listing.daily

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.liveDataOf
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class DailyHeaderViewModel(region: Observable<Region>) :
    ListingContract.HeaderViewModel {
    override val overline: LiveData<Label> = liveDataOf(Label.ofRes(R.string.restaurant_club))

    /**
     * Each region that is emitted replaces the title with that region's name as plain text.
     */
    override val title: LiveData<Label> = region
        .map { it.name }
        .map { Label.ofText(it) }
        .toLiveData()

    override val isFiltersVisible: LiveData<Boolean> = liveDataOf(true)

}
