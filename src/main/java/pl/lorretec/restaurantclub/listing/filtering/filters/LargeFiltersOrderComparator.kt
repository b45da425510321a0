/*
 * Sorts filters for the large-filters screen by tag type, in a fixed sequence from food
 * restriction to other. Each type maps to a private enum constant, and compareTo on those
 * constants follows their declaration order. Two filters of the same type compare equal, so a
 * stable sort keeps their incoming order.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag

object LargeFiltersOrderComparator : Comparator<Filter> {

    override fun compare(first: Filter, second: Filter) =
            getOrder(first).compareTo(getOrder(second))

    /**
     * This when is used as an expression with no else branch, so the code stops compiling if a
     * Tag.Type is added without a sort key here.
     */
    private fun getOrder(filter: Filter) = when (filter.tagType) {
        Tag.Type.FOOD_RESTRICTION -> FiltersOrder.FOOD_RESTRICTION_SORT_KEY
        Tag.Type.CUISINE -> FiltersOrder.CUISINE_SORT_KEY
        Tag.Type.DISH -> FiltersOrder.DISH_SORT_KEY
        Tag.Type.ESTABLISHMENT_TYPE -> FiltersOrder.ESTABLISHMENT_TYPE_SORT_KEY
        Tag.Type.CATEGORY -> FiltersOrder.CATEGORY_SORT_KEY
        Tag.Type.PRICE -> FiltersOrder.PRICE_SORT_KEY
        Tag.Type.OCCASION -> FiltersOrder.OCCASION_SORT_KEY
        Tag.Type.VIBE -> FiltersOrder.VIBE_SORT_KEY
        Tag.Type.RESERVATION_TYPE -> FiltersOrder.RESERVATION_TYPE_SORT_KEY
        Tag.Type.OTHER -> FiltersOrder.OTHER_SORT_KEY
    }

    private enum class FiltersOrder {
        FOOD_RESTRICTION_SORT_KEY,
        CUISINE_SORT_KEY,
        DISH_SORT_KEY,
        ESTABLISHMENT_TYPE_SORT_KEY,
        CATEGORY_SORT_KEY,
        PRICE_SORT_KEY,
        OCCASION_SORT_KEY,
        VIBE_SORT_KEY,
        RESERVATION_TYPE_SORT_KEY,
        OTHER_SORT_KEY
    }
}
