/*
 * Lists the reasons a discount can be rejected, each paired with a string code. Each code is the
 * constant name in lower case, and the code, not the name, is the value to compare against
 * received text.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

enum class DiscountErrorType(val code: String) {
    DISCOUNT_CANNOT_BE_USED_THIS_DAY_OF_WEEK("discount_cannot_be_used_this_day_of_week"),
    DISCOUNTABLE_OBJECT_MISMATCH("discountable_object_mismatch"),
    DISCOUNTABLE_USER_MISMATCH("discountable_user_mismatch"),
    DOES_NOT_MATCH_SLOT("does_not_match_slot"),
    DOES_NOT_MATCH_RESERVATION_SOURCE("does_not_match_reservation_source"),
    ALLOWED_PEOPLE_COUNT_EXCEEDED("allowed_people_count_exceeded"),
    HAS_NO_REMAINING_USES("has_no_remaining_uses"),
    DISCOUNT_NOT_FOUND("discount_not_found"),
    MGM_PHONE_NUMBER_ALREADY_USED("mgm_phone_number_already_used"),
    MGM_MOBILE_APP_ALREADY_USED("mgm_mobile_app_already_used")
}
