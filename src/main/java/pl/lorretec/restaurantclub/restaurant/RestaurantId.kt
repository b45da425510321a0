/*
 * Wraps a restaurant's string value in its own value-compared type.
 */
package pl.lorretec.restaurantclub.restaurant

data class RestaurantId(val value: String)
