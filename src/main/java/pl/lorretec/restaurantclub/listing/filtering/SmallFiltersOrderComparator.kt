/*
 * Orders filters by tag type using the declaration order of the private FiltersOrder enum, so
 * establishment type comes first and other comes last.
 */
package pl.lorretec.restaurantclub.listing.filtering

import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag.Type

object SmallFiltersOrderComparator : Comparator<Filter> {

    override fun compare(first: Filter, second: Filter): Int {
        // Enums compare by ordinal, so PRICE (7) against CUISINE (1) gives a positive result and
        // places CUISINE first. Filters of the same type compare equal.
        return getOrder(first).compareTo(getOrder(second))
    }

    private fun getOrder(filter: Filter): FiltersOrder {
        // The when has no else branch, so a new Tag.Type value will not compile until it is given
        // a key here.
        return when (filter.tagType) {
            Type.CATEGORY -> FiltersOrder.CATEGORY_SORT_KEY
            Type.CUISINE -> FiltersOrder.CUISINE_SORT_KEY
            Type.DISH -> FiltersOrder.DISH_SORT_KEY
            Type.ESTABLISHMENT_TYPE -> FiltersOrder.ESTABLISHMENT_TYPE_SORT_KEY
            Type.FOOD_RESTRICTION -> FiltersOrder.FOOD_RESTRICTION_SORT_KEY
            Type.OCCASION -> FiltersOrder.OCCASION_SORT_KEY
            Type.PRICE -> FiltersOrder.PRICE_SORT_KEY
            Type.RESERVATION_TYPE -> FiltersOrder.RESERVATION_TYPE_SORT_KEY
            Type.VIBE -> FiltersOrder.VIBE_SORT_KEY
            Type.OTHER -> FiltersOrder.OTHER_SORT_KEY
        }
    }

    private enum class FiltersOrder {

        ESTABLISHMENT_TYPE_SORT_KEY,
        CUISINE_SORT_KEY,
        DISH_SORT_KEY,
        FOOD_RESTRICTION_SORT_KEY,
        CATEGORY_SORT_KEY,
        OCCASION_SORT_KEY,
        VIBE_SORT_KEY,
        PRICE_SORT_KEY,
        RESERVATION_TYPE_SORT_KEY,
        OTHER_SORT_KEY
    }
}
