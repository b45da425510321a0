/*
 * Declares the discovery screen's contracts: a configurator that wires a FragmentDiscoveryBinding,
 * view models for the region picker, festival listing section and search button, and the two
 * controller events those clicks can carry.
 */
package pl.lorretec.restaurantclub.discovery

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

import io.reactivex.Single

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingItem
import pl.lorretec.restaurantclub.location.Region

interface DiscoveryContract {

    interface Configurator {
        fun configure(binding: FragmentDiscoveryBinding)
    }

    interface RegionViewModel {
        val regionLabel: LiveData<Label>
        fun loadData()
        fun onClick()
    }

    interface FestivalListingSectionViewModel {
        val headerLabel: LiveData<Label>
        val festivalItems: Single<List<FestivalListingItem>>
        val isListingVisible: LiveData<Boolean>
    }

    interface SearchButtonViewModel {
        fun onClick()
    }

    /**
     * Carries the region the selector should start from, while DiscoverySearchClickEvent carries
     * the region to search in.
     */
    data class SelectRegionClickEvent(val defaultRegionId: Region.Id) : Controller.Event
    data class DiscoverySearchClickEvent(val regionId: Region.Id) : Controller.Event
}
