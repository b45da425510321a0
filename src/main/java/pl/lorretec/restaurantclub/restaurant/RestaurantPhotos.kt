/*
 * Holds a restaurant's photos; the first one is the main photo.
 */
package pl.lorretec.restaurantclub.restaurant

data class RestaurantPhotos(val photos: List<String>) {

    val mainPhoto: String? = photos.firstOrNull()
}
