/*
 * Builds each view model the festival listing screen requests. Each one is wired to the remote or
 * local data source factories and, where needed, to the festival id given to this factory. create
 * takes the first branch whose class the requested type is assignable from and casts the new
 * instance to that type. Any other type raises IllegalArgumentException.
 */
package pl.lorretec.restaurantclub.listing.festival

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.LOCAL_DATA_SOURCES_FACTORY
import pl.lorretec.restaurantclub.RestaurantClubApplication.Companion.REMOTE_DATA_SOURCES_FACTORY
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.BlocksViewModel
import pl.lorretec.restaurantclub.listing.GetListingUseCaseImpl
import pl.lorretec.restaurantclub.listing.ListingBuilderImpl
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.listing.filtering.FiltersViewModel
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsByRegionUseCase
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersLoader
import pl.lorretec.restaurantclub.search.AddRecentSearchUseCaseImpl

class ListingFestivalViewModelFactory(private val festivalId: FestivalId) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes. For example, a request for ViewModel
            // itself would match this first branch, so the order of the branches decides the
            // result for shared supertypes.
            modelClass.isAssignableFrom(ListingFestivalResponseSource::class.java) -> {
                modelClass.cast(ListingFestivalResponseSource(
                    festivalId,
                    DataSourceToUseCaseAdapter(REMOTE_DATA_SOURCES_FACTORY.listingFestivalData()),
                ))!!
            }
            // The blocks combine the general and the festival-specific restaurant sources. The
            // builder receives RestaurantItem::noPricePill as its item function.
            modelClass.isAssignableFrom(BlocksViewModel::class.java) -> {
                modelClass.cast(BlocksViewModel(
                    GetListingUseCaseImpl(
                        REMOTE_DATA_SOURCES_FACTORY.restaurants(),
                        REMOTE_DATA_SOURCES_FACTORY.festivalRestaurants()
                    ),
                    ListingBuilderImpl(RestaurantItem::noPricePill)
                ))!!
            }
            // FiltersViewModel and LargeFiltersLoader each get their own GetTagsByRegionUseCase
            // for the same festival, so the two never share one instance.
            modelClass.isAssignableFrom(FiltersViewModel::class.java) -> {
                modelClass.cast(
                    FiltersViewModel(
                        GetTagsByRegionUseCase(
                            festivalId, REMOTE_DATA_SOURCES_FACTORY.filters()
                        ),
                        AddRecentSearchUseCaseImpl(
                            LOCAL_DATA_SOURCES_FACTORY.recentSearchesAdder()
                        )
                    )
                )!!
            }
            modelClass.isAssignableFrom(LargeFiltersLoader::class.java) -> {
                modelClass.cast(
                    LargeFiltersLoader(GetTagsByRegionUseCase(festivalId, REMOTE_DATA_SOURCES_FACTORY.filters()))
                )!!
            }
            // The search button view model needs only the festival id.
            modelClass.isAssignableFrom(ListingFestivalSearchButtonViewModel::class.java) -> {
                modelClass.cast(ListingFestivalSearchButtonViewModel(festivalId))!!
            }
            else -> throw IllegalArgumentException("Unknown ViewModel type $modelClass")
        }
    }
}
