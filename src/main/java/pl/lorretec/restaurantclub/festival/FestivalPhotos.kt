/*
 * Logo and photo URLs; mainPhotoUrl is the first photo, or null.
 */
package pl.lorretec.restaurantclub.festival

data class FestivalPhotos(
    val logoUrl: String?,
    val photos: List<String>
) {

    val mainPhotoUrl: String? = photos.firstOrNull()

}
