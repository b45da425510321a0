/*
 * Carries a single User as the response of a phone-number update.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import pl.lorretec.restaurantclub.user.User

data class UpdatePhoneNumberAndSendSmsCodeResponse(val user: User)
