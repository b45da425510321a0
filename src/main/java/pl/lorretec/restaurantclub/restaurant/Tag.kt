/*
 * Holds a restaurant tag: its text value, a typed category, the raw origin type string and an
 * optional icon asset name.
 */
package pl.lorretec.restaurantclub.restaurant

data class Tag(
    val id: String,
    val value: String,
    val type: Type,
    val originType: String,
    val iconAssetName: String? = null
) {
    enum class Type {
        FOOD_RESTRICTION,
        CUISINE,
        DISH,
        ESTABLISHMENT_TYPE,
        CATEGORY,
        PRICE,
        OCCASION,
        VIBE,
        RESERVATION_TYPE,
        OTHER
    }

    val label = value
}
