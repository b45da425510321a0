/*
 * Builds ListingBuilder records filled with fixed sample values for code that needs a restaurant
 * or an album without real data. JvmName exposes these top-level functions to Java as static
 * methods of a class named ListingFactory.
 */
@file:JvmName("ListingFactory")

package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.restaurant.RestaurantId
import java.util.UUID

/**
 * Each call draws a fresh random UUID unless an id is passed. The sale URL is fixed and cannot be
 * overridden, and menus is always an empty list rather than null.
 */
fun dummyListingRestaurant(
    id: String = UUID.randomUUID().toString(),
    name: String = "name",
    address: String? = "address",
    location: String = "location",
    distance: Float? = 1.2f,
    rating: String = "1.00",
    price: String = "$100",
    reviewCount: Int = 9,
    photoUrls: List<String> = listOf("http://image1.url", "http://image2.url"),
    features: String = "Fancy features"
) = ListingBuilder.Restaurant(
    id = RestaurantId(id),
    name = name,
    address = address,
    features = features,
    location = location,
    distanceInKilometers = distance,
    rating = rating,
    price = price,
    reviewCount = reviewCount,
    photoUrls = photoUrls,
    externalSaleUrl = "www.google.pl",
    menus = listOf()
)


/**
 * By default the album holds no restaurants and has its own random id.
 */
fun dummyListingAlbum(
    id: String = UUID.randomUUID().toString(),
    restaurants: List<ListingBuilder.Restaurant> = emptyList()
) = ListingBuilder.RestaurantAlbum(
    id = id,
    restaurants = restaurants
)
