/*
 * Builds the search screen's view models for one region, wiring each from the application's shared
 * local and remote data source factories. The requested class picks the branch: results get the
 * search data source adapted into a use case, while suggestions get recent searches, recently
 * viewed restaurants and popular restaurants. Every call to create assembles fresh use case
 * objects, so two view models never share them.
 */
package pl.lorretec.restaurantclub.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.RegionToRegionIdRepositoryAdapter
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.datasource.ObservableRepositoryCollectionSizeLimiter
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsUseCase
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.results.SearchResultsViewModel
import pl.lorretec.restaurantclub.search.suggestions.GetRecentSearchesUseCaseImpl
import pl.lorretec.restaurantclub.search.suggestions.GetRecentlyViewedRestaurantsUseCaseImpl
import pl.lorretec.restaurantclub.search.suggestions.SuggestionsViewModel
import pl.lorretec.restaurantclub.utils.preferences.converters.RecentlyViewedRestaurantsByRegionAdapter

/**
 * regionId goes to both view models and also scopes the recently viewed restaurants repository.
 */
class SearchViewModelsFactory(private val regionId: Region.Id) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom matches when modelClass is this view model's class or one of its
        // supertypes, so a request for ViewModel itself is answered by this first branch.
        modelClass.isAssignableFrom(SearchResultsViewModel::class.java) ->
            modelClass.cast(SearchResultsViewModel(
                    regionId,
                    DataSourceToUseCaseAdapter(RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.search())
                ))!!
        // Both local lists are wrapped in ObservableRepositoryCollectionSizeLimiter with 5. Only
        // the recently viewed one is first adapted to regionId; recent searches are not tied to a
        // region here.
        modelClass.isAssignableFrom(SuggestionsViewModel::class.java) ->
            modelClass.cast(SuggestionsViewModel(
                GetRecentSearchesUseCaseImpl(
                    GetTagsUseCase(
                        null,
                        RegionToRegionIdRepositoryAdapter(RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionGetter()),
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.filters()
                    ),
                    ObservableRepositoryCollectionSizeLimiter(
                        5,
                        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.recentSearchesRepository()
                    )
                ),
                GetRecentlyViewedRestaurantsUseCaseImpl(
                    RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.searchRestaurantsByIds(),
                    ObservableRepositoryCollectionSizeLimiter(
                        5,
                        RecentlyViewedRestaurantsByRegionAdapter(
                            regionId,
                            RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.recentRestaurantsRepository()
                        )
                    )
                ),
                DataSourceToUseCaseAdapter(RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.popularRestaurants()),
                regionId
            ))!!
        else -> throw IllegalArgumentException("Unknown view model class $modelClass")
    }
}
