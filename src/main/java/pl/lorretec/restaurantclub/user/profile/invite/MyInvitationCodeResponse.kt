/*
 * Holds one invitation code string, compared and copied by value.
 */
package pl.lorretec.restaurantclub.user.profile.invite

data class MyInvitationCodeResponse(val code: String)
