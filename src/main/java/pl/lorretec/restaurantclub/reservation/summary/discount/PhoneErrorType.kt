/*
 * The codes differ from the constant names; for example, USER_PHONE_NUMBER_INVALID is "invalid".
 * Matching must therefore use code.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

enum class PhoneErrorType(val code: String) {
    USER_PHONE_NUMBER_INVALID("invalid"),
    USER_CODE_SENDER_THRESHOLD_EXCEEDED("user_code_sender_threshold_exceeded"),
    USER_CODE_VERIFIER_THRESHOLD_EXCEEDED("user_code_verifier_threshold_exceeded"),
    USER_VERIFICATION_CODE_INVALID("user_verification_code_invalid"),
    USER_PHONE_NUMBER_NOT_VERIFIED("phone_number_not_verified"),
    USER_EMPTY_PHONE_NUMBER("empty_phone_number")
}
