/*
 * Closed set of section shapes: titled tags paired with strings, a titled restaurant list, or a
 * titled restaurant list carrying a Filter.
 */
package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag

sealed class RemoteConfigSection {

    data class Tags(
        val title: String,
        val tags: List<Pair<Tag, String>>
    ) : RemoteConfigSection()

    /**
     * Unlike the other two cases, restaurants comes before title here, which matters for
     * positional construction and destructuring.
     */
    data class Restaurants(
        val restaurants: List<ListingBuilder.Restaurant>,
        val title: String
    ) : RemoteConfigSection()

    data class RestaurantsByFilter(
        val title: String,
        val filter: Filter,
        val restaurants: List<ListingBuilder.Restaurant>
    ) : RemoteConfigSection()

}
