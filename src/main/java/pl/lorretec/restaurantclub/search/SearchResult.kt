/*
 * Holds one search response: the matching restaurants and tags, each list kept in response order.
 */
package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.Tag

data class SearchResult(val restaurants: List<Restaurant>, val tags: List<Tag>) {

    data class Restaurant(val id: RestaurantId, val image: String?, val name: String,
                          val address: String, val zone: String)
}
