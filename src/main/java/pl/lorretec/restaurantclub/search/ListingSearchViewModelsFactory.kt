/*
 * ViewModel factory that builds SearchResultsViewModel for a fixed region and festival, wiring it
 * to a ListingSearchUseCase over the application's remote listing-search source; any other
 * requested class throws IllegalArgumentException.
 */
package pl.lorretec.restaurantclub.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.listing.ListingSearchUseCase
import pl.lorretec.restaurantclub.search.results.SearchResultsViewModel

class ListingSearchViewModelsFactory(
    private val regionId: Region.Id,
    private val festivalId: FestivalId
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked; the isAssignableFrom check is what makes the instance fit the
     * requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a request for any supertype of SearchResultsViewModel,
            // such as ViewModel itself.
            modelClass.isAssignableFrom(SearchResultsViewModel::class.java) -> {
                SearchResultsViewModel(
                    regionId,
                    ListingSearchUseCase(
                        festivalId,
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.listingSearch()
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown view model class $modelClass")
        } as T
    }
}
