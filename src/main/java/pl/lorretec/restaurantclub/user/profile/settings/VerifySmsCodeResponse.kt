/*
 * Carries the user returned once an SMS code has been verified.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import pl.lorretec.restaurantclub.user.User

data class VerifySmsCodeResponse(val user: User)
