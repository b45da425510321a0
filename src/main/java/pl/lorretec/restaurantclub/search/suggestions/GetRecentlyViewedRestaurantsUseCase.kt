/*
 * Declares a use case that streams the recently viewed restaurants for a region id as search
 * results.
 */
package pl.lorretec.restaurantclub.search.suggestions

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.search.SearchResult

interface GetRecentlyViewedRestaurantsUseCase :
    ObservableUseCase<Region.Id, List<SearchResult.Restaurant>>
