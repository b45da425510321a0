/*
 * Carries the region id that selects which popular restaurants are fetched.
 */
package pl.lorretec.restaurantclub.search.suggestions

import pl.lorretec.restaurantclub.location.Region

data class GetPopularRestaurantsRequest(val regionId: Region.Id)
