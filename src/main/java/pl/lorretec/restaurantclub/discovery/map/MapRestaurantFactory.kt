/*
 * Builds MapRestaurant values with fixed defaults for tests and previews.
 */
package pl.lorretec.restaurantclub.discovery.map

import java.util.UUID

import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.restaurant.Rating
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.dummyRating

/**
 * Without an id, each call takes the first four characters of a new random UUID. Price defaults to
 * empty and rating is always set, unlike fetched data.
 */
fun dummyMapRestaurant(
    id: String = UUID.randomUUID().toString().take(4),
    name: String = "The Place",
    features: String = "",
    price: String = "",
    rating: Rating = dummyRating(),
    url: String = "photoUrl",
    location: Location = Location(0.0, 0.0)
) =
    MapRestaurant(
        RestaurantId(id),
        name,
        features,
        price,
        rating,
        url,
        location
    )
