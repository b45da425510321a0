/*
 * Builds a sample Rating that defaults to value 1 with zero reviews.
 */
@file:JvmName("RatingFactory")

package pl.lorretec.restaurantclub.restaurant

fun dummyRating(value: Float = 1f, reviewsCount: Int = 0) =
    Rating(value, reviewsCount)
