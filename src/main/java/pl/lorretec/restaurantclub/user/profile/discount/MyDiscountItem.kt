/*
 * Holds a discount's type, value, optional expiry, code, use counts and titled assignments, each
 * tagged with the kind of item it targets.
 */
package pl.lorretec.restaurantclub.user.profile.discount

import org.threeten.bp.LocalDateTime

/**
 * Equality and copy cover all nine properties, including the assignment list.
 */
data class MyDiscountItem(
    val id: String,
    val type: DiscountType,
    val value: Double,
    val expiresAt: LocalDateTime?,
    val code: String,
    val maxUsesCount: Int,
    val used: Int,
    val discountAssignments: List<DiscountAssignment>,
    val mergedTitle: String,
) {
    enum class DiscountType {
        PEOPLE_COUNT,
        PERCENT,
        TOTAL,
        UNKNOWN,
    }

    enum class DiscountableType {
        EVENT,
        FESTIVAL_EDITION,
        RESERVABLE_EXTRA,
        UNKNOWN,
    }

    data class DiscountAssignment(
        val discountableType: DiscountableType,
        val title: String,
    )
}
