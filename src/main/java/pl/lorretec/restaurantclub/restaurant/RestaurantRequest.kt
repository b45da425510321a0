/*
 * Request for one restaurant, with an optional chef's menu id that defaults to null.
 */
package pl.lorretec.restaurantclub.restaurant

data class RestaurantRequest(
    val restaurantId: RestaurantId,
    val chefsMenuId: String? = null,
)
