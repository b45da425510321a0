/*
 * Sums the tags of every active filter into one "all filters" list item. For example, filters
 * holding 2 and 1 tags give the text "3" with a visible badge, while no tags give "0" with the
 * badge hidden.
 */
package pl.lorretec.restaurantclub.listing.filtering

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.OpenLargeFiltersClickEvent
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag

data class AllFiltersItem(
    val filters: Set<Filter>
) : ListingContract.AllFiltersViewModel {
    // Placed after every tag type id, so it never collides with a FilterItem id
    val id = (Tag.Type.values().last().ordinal + 1).toLong()

    private val selectedCount = filters.sumOf { it.tags.size }
    override val selectedTagsCount: Label = Label.ofText(selectedCount.toString())
    override val selectedTagsCountVisible = selectedCount > 0

    val event: OpenLargeFiltersClickEvent
        get() = OpenLargeFiltersClickEvent
}
