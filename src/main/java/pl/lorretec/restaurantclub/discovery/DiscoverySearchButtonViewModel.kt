package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

/**
 * Opens the search screen for the region that is current at the time of the click.
 */
class DiscoverySearchButtonViewModel(
    private val getRegionById: ObservableUseCase<Unit, Region>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel(), DiscoveryContract.SearchButtonViewModel {

    override fun onClick() {
        getRegionById(Unit)
            .firstElement()
            .subscribe({ controller.post(DiscoveryContract.DiscoverySearchClickEvent(it.id)) }, ::handleError)
            .manage()
    }
}
