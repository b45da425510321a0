/*
 * Carries a phone number string, compared and copied by value.
 */
package pl.lorretec.restaurantclub.user.profile.settings

data class UpdatePhoneNumberAndSendSmsCodeRequest(val phoneNumber: String)
