/*
 * Each function only filters the given list, so an empty list yields an empty string, an empty
 * list, or null for price.
 */
package pl.lorretec.restaurantclub.restaurant

/**
 * Derives a restaurant's descriptions from its tags; each one reads only the tags of its types,
 * in the order they come.
 */
object RestaurantDescriptor {

    /**
     * Example: tags CUISINE Italian then ESTABLISHMENT_TYPE Bistro give "Italian, Bistro",
     * following list order rather than argument order.
     */
    fun features(tags: List<Tag>): String =
        tags.valuesOf(Tag.Type.ESTABLISHMENT_TYPE, Tag.Type.CUISINE).joinToString(SEPARATOR)

    /**
     * Only the first PRICE tag counts; the result is null when there is none.
     */
    fun price(tags: List<Tag>): String? = tags.valuesOf(Tag.Type.PRICE).firstOrNull()

    fun establishmentType(tags: List<Tag>): String =
        tags.valuesOf(Tag.Type.ESTABLISHMENT_TYPE).joinToString(SEPARATOR)

    fun categories(tags: List<Tag>): String = tags.valuesOf(Tag.Type.CATEGORY).joinToString(SEPARATOR)

    fun cuisineAndDishes(tags: List<Tag>): String =
        tags.valuesOf(Tag.Type.CUISINE, Tag.Type.DISH).joinToString(SEPARATOR)

    fun vibe(tags: List<Tag>): String = tags.valuesOf(Tag.Type.VIBE).joinToString(SEPARATOR)

    /**
     * A tag without an icon name gets an empty string instead.
     */
    fun foodRestrictions(tags: List<Tag>): List<FoodRestriction> =
        tags.filter { it.type == Tag.Type.FOOD_RESTRICTION }
            .map { FoodRestriction(it.label, it.iconAssetName.orEmpty()) }

    fun otherFeatures(tags: List<Tag>): List<String> = tags.valuesOf(Tag.Type.OTHER)

    private fun List<Tag>.valuesOf(vararg types: Tag.Type): List<String> =
        filter { it.type in types }.map { it.label }

    private const val SEPARATOR = ", "
}
