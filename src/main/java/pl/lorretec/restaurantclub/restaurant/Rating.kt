/*
 * Pairs a numeric rating value with the count of reviews behind it.
 */
package pl.lorretec.restaurantclub.restaurant

data class Rating(val value: Float, val reviewsCount: Int)
