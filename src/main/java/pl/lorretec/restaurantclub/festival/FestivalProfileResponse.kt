/*
 * Bundles the info, details and photos of one fetched festival.
 */
package pl.lorretec.restaurantclub.festival

data class FestivalProfileResponse(
    val festivalInfo: FestivalInfo,
    val festivalDetails: FestivalDetails,
    val festivalPhotos: FestivalPhotos
)
