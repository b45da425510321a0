package pl.lorretec.restaurantclub.listing

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.utils.arch.emptyLiveData

/**
 * The daily listing follows the app's region, which its header already names, so the pill gets
 * no label and stays hidden.
 */
class DailyHeaderPillViewModel : ListingContract.HeaderPillViewModel {
    override val label: LiveData<Label> = emptyLiveData()

    override fun onTap() {
    }
}
