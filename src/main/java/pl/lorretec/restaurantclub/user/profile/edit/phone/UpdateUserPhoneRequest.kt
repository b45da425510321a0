/*
 * Carries the entered phone number string from the form to the update use case.
 */
package pl.lorretec.restaurantclub.user.profile.edit.phone

data class UpdateUserPhoneRequest(val phone: String)
