/*
 * Carries an SMS code string, compared and copied by value.
 */
package pl.lorretec.restaurantclub.user.profile.settings

data class VerifySmsCodeRequest(val code: String)
