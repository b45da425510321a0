/*
 * Adds the festival search action to the listing toolbar and routes it in two steps. A tap on the
 * search item is forwarded to the search button view model. A controller handler, bound to the
 * fragment's view lifecycle, opens the search screen when a search-click event arrives, passing
 * the event's region and this festival's id. configure reads viewLifecycleOwner, so it must run
 * while the fragment's view exists.
 */
package pl.lorretec.restaurantclub.listing.festival

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.ListingFragment
import pl.lorretec.restaurantclub.search.SearchActivity

class ListingFestivalToolbarMenuConfigurator(
    private val fragment: ListingFragment,
    private val festivalId: FestivalId,
    private val searchButtonViewModel: ListingFestivalContract.SearchButtonViewModel,
    private val controller: Controller = Controller.INSTANCE
) : ListingFragment.Configurator {

    override fun configure(binding: FragmentListingBinding) {
        binding.listingToolbar.run {
            inflateMenu(R.menu.listing_festival_menu)
            setOnMenuItemClickListener {
                if(it.itemId == R.id.action_search) {
                    searchButtonViewModel.onClick()
                }
                // Returning true marks every menu click as handled, including clicks on items
                // other than search.
                true
            }
        }
        bindSearchClickHandler()
    }

    private fun bindSearchClickHandler() {
        // The handler is bound inside configure, so each call to configure binds another handler
        // for the current view's lifecycle.
        with(controller) {
            // The handler is bound with the view's lifecycle and receives only
            // ListingFestivalSearchButtonClickEvent instances.
            bind(fragment.viewLifecycleOwner.lifecycle, object : Controller.Handler<ListingFestivalContract.ListingFestivalSearchButtonClickEvent>(
                ListingFestivalContract.ListingFestivalSearchButtonClickEvent::class.java
            ) {
                override fun handle(event: ListingFestivalContract.ListingFestivalSearchButtonClickEvent) {
                    // requireContext throws if the fragment is no longer attached when the event
                    // is handled.
                    SearchActivity.start(fragment.requireContext(), event.regionId, festivalId)
                }
            })
        }
    }
}
