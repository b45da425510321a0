/*
 * Carries the region ids that filter the listing query.
 */
package pl.lorretec.restaurantclub.chefsmenu.listing

data class ChefsMenuListingRequest(val regionIds: List<String>)
