/*
 * Turns filters into LargeFilterViewModels, sorted by the given comparator, which defaults to
 * LargeFiltersOrderComparator. Each view model gets its filter's tag type and tags, the
 * preselected tags of that same type, and a tag-to-item mapper chosen by type.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.filtering.filters.TagToItemMapper.ShowIconStrategy
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.restaurant.Tag.Type

class FiltersToViewModelsMapper(private val filtersOrderComparator: Comparator<Filter> = LargeFiltersOrderComparator) {

    fun toViewModels(filters: List<Filter>, preselectedTags: List<Tag>): List<LargeFilterViewModel> {
        // Grouping by type lets each filter look up its own preselected tags, and orEmpty gives an
        // empty list to types that have none.
        val preselectedTagsMap = preselectedTags.groupBy { it.type }
        return filters
            .sortedWith(filtersOrderComparator)
            .map {
                toViewModel(
                    filter = it.tagType,
                    availableTags = it.tags,
                    preselectedTags = preselectedTagsMap[it.tagType].orEmpty()
                )
            }
    }

    private fun toViewModel(
        filter: Type,
        availableTags: List<Tag>,
        preselectedTags: List<Tag>
    ): LargeFilterViewModel = LargeFilterViewModel(
        type = filter,
        availableTags = availableTags,
        preselectedTags = preselectedTags,
        mapper = resolveMapper(filter)
    )

    /**
     * FOOD_RESTRICTION filters always show an icon, using the generic food-restriction drawable,
     * while every other type uses the mapper's defaults.
     */
    private fun resolveMapper(filter: Type): TagToItemMapper.Impl = when (filter) {
        Type.FOOD_RESTRICTION -> TagToItemMapper.Impl(
            ShowIconStrategy.ALWAYS,
            R.drawable.icon_food_restriction_generic
        )
        else -> TagToItemMapper.Impl()
    }

}
