/*
 * Value holder for one id, compared and hashed by that id.
 */
package pl.lorretec.restaurantclub.chefsmenu.profile

data class ChefsMenuProfileRequest(val id: String)
