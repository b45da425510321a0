/*
 * Carries one listing page request, assembled step by step through Builder and finished only when
 * the page is known. Modification lets a caller adjust a Builder and hand it back, so several
 * changes can be applied before build is called. The listingBuilder travels with the request and
 * receives the loaded restaurants.
 */
package pl.lorretec.restaurantclub.listing

import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilter
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo

data class GetListingRequest(
    val listingBuilder: ListingBuilder,
    val filters: Set<Filter>,
    val regionId: Region.Id,
    val festivalId: FestivalId?,
    val tableBookingFilter: TableBookingFilter?,
    val pageInfo: PageInfo
) {

    class Builder(private val listingBuilder: ListingBuilder) {

        private var festivalId: FestivalId? = null
        private var freeTablesFilter: TableBookingFilter? = null
        private var regionId: Region.Id? = null
        private var filters: Set<Filter> = setOf()

        fun setFestivalId(festivalId: FestivalId) = apply {
            this.festivalId = festivalId
        }

        fun setFilters(filters: Set<Filter>) = apply {
            this.filters = filters
        }

        fun setRegionId(regionId: Region.Id) = apply {
            this.regionId = regionId
        }

        fun setFreeTablesFilter(filter: TableBookingFilter) = apply {
            this.freeTablesFilter = filter
        }

        /**
         * Throws IllegalStateException if setRegionId was never called, since regionId has no
         * default; festival and table filters may stay null, and filters defaults to an empty set.
         */
        fun build(pageInfo: PageInfo) = GetListingRequest(
            listingBuilder = listingBuilder,
            filters = filters,
            regionId = checkNotNull(this.regionId),
            festivalId = festivalId,
            tableBookingFilter = freeTablesFilter,
            pageInfo = pageInfo
        )
    }

    fun interface Modification {

        fun modify(builder: Builder): Builder
    }
}
