/*
 * Response holding a list of restaurants for popular-restaurant suggestions.
 */
package pl.lorretec.restaurantclub.search.suggestions

import pl.lorretec.restaurantclub.listing.ListingBuilder

data class PopularRestaurantsResponse(
    val restaurants: List<ListingBuilder.Restaurant>
)
