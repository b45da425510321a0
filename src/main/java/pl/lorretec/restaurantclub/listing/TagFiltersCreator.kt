/*
 * Flattens every tag of every filter into API tag filters, each carrying the tag's id and origin
 * type.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.api.type.TagFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.restaurant.Tag

interface TagFiltersCreator {
    fun from(filters: Set<Filter>): List<TagFilter>

    object Impl : TagFiltersCreator {
        override fun from(filters: Set<Filter>): List<TagFilter> =
                filters.flatMap {
                    it.tags.map(::toTagFilter)
                }

        private fun toTagFilter(tag: Tag): TagFilter =
                TagFilter.builder()
                        .id(tag.id)
                        .type(tag.originType)
                        .build()

    }
}
