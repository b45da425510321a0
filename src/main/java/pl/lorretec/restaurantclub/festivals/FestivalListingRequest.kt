/*
 * Carries the single flag sent when requesting the festival listing.
 */
package pl.lorretec.restaurantclub.festivals

data class FestivalListingRequest(
    val includeVoucher: Boolean
)
