/*
 * Turns the available filters and the current selection into the row adapters of the filter bar.
 * The first row is always one summary adapter holding the set of selected filters. After it comes
 * one adapter per available filter, ordered by the injected comparator, and each is told which of
 * its tags are selected.
 */
package pl.lorretec.restaurantclub.listing.filtering

import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter

interface FiltersToItemAdaptersMapper {

    fun toItemAdapters(
        availableFilters: List<Filter>,
        selectedFilters: Map<Tag.Type, Filter>
    ): List<StableIdItemAdapter<out RecyclerView.ViewHolder>>

    class Impl(
        private val filtersComparator: Comparator<Filter> = SmallFiltersOrderComparator
    ) : FiltersToItemAdaptersMapper {

        override fun toItemAdapters(
            availableFilters: List<Filter>,
            selectedFilters: Map<Tag.Type, Filter>
        ): List<StableIdItemAdapter<out RecyclerView.ViewHolder>> {
            // With the default comparator, available PRICE and CUISINE filters and a selection
            // only under CUISINE give the summary row, then CUISINE with its selected tags, then
            // PRICE with an empty selection.
            return listOf(createAllFiltersItemAdapter(selectedFilters)) +
                    createFilterItemAdapters(availableFilters, selectedFilters)
        }

        private fun createAllFiltersItemAdapter(selectedFilters: Map<Tag.Type, Filter>): AllFiltersItemAdapter {
            return AllFiltersItemAdapter(AllFiltersItem(selectedFilters.values.toSet()))
        }

        private fun createFilterItemAdapters(
            filters: List<Filter>,
            selectedFilters: Map<Tag.Type, Filter>
        ): List<FilterItemAdapter> {
            return filters.sortedWith(filtersComparator)
                .map { toFilterItemAdapter(it, selectedFilters) }
        }

        private fun toFilterItemAdapter(
            filter: Filter,
            selectedFilters: Map<Tag.Type, Filter>
        ): FilterItemAdapter {
            return FilterItemAdapter(
                FilterItem(
                    filter.tags,
                    selectedFilters[filter.tagType]?.tags?.toSet() ?: emptySet()
                )
            )
        }
    }
}
