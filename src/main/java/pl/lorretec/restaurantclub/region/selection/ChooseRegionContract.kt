/*
 * Declares what the region picker exchanges. The regions arrive as a one-shot Single list. The
 * label variants expose navigation-icon visibility and a live button label. Rows are selectable
 * items. RegionSelectedEvent is the Controller event that carries the chosen region to the
 * activity.
 */
package pl.lorretec.restaurantclub.region.selection

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Single

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.recycler.selection.SingleSelection

interface ChooseRegionContract {

    interface RegionsSource {

        val regions: Single<List<Region>>
    }

    interface VariantLabelViewModel {

        val isNavigationIconVisible: Boolean

        val buttonLabel: LiveData<Label>
    }

    /**
     * Rows are available by default; this matters to single-selection handling through
     * SingleSelection.Item.
     */
    data class RegionItem(
        val name: String,
        val id: Region.Id,
        override val isAvailable: Boolean = true
    ) : SingleSelection.Item

    data class RegionSelectedEvent(
        val region: Region
    ) : Controller.Event
}
