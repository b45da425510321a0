package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersActivity
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.restaurant.Tag

class OpenLargeFiltersHandler(private val listingFragment: ListingFragment, private val latestRequestProvider: ListingContract.LatestRequestProvider)
    : Controller.Handler<OpenLargeFiltersClickEvent>(OpenLargeFiltersClickEvent::class.java) {

    override fun handle(event: OpenLargeFiltersClickEvent) {
        // Only filters, region, festival and table booking are read from the request, so the page
        // info passed here does not shape the intent.
        val latestRequest = latestRequestProvider.getLatestRequest(EMPTY_PAGE_INFO)

        val intent = LargeFiltersActivity.intent(
                listingFragment.requireContext(),
                latestRequest.filters.toTags(),
                latestRequest.regionId,
                latestRequest.festivalId,
                latestRequest.tableBookingFilter)
        // The result comes back to this fragment's onActivityResult under request code
        // LARGE_FILTERS_FROM_LISTING, so the check there has to use the same code.
        listingFragment.startActivityForResult(intent, RequestCodes.LARGE_FILTERS_FROM_LISTING)
    }

    // Collects the tags of all filters into one set, keeping their order.
    private fun Set<Filter>.toTags(): Set<Tag> {
        return flatMapTo(mutableSetOf()) { filter -> filter.tags }
    }

    companion object {
        private val EMPTY_PAGE_INFO = PageInfo(0)
    }
}
