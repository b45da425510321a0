/*
 * Holds the listed festivals, each paired with its photos, as one use-case result.
 */
package pl.lorretec.restaurantclub.festivals.listing

import pl.lorretec.restaurantclub.festival.FestivalInfo
import pl.lorretec.restaurantclub.festival.FestivalPhotos

data class FestivalListingResponse(
    val festivals: List<Pair<FestivalInfo, FestivalPhotos>>,
)
