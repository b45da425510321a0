/*
 * Collects restaurants and turns them into row adapters when build is called: addRestaurant only
 * queues factory lambdas, and build runs them in insertion order and then empties the queue. The
 * header is queued once, ahead of the first restaurant since the last reset.
 */
package pl.lorretec.restaurantclub.listing

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.listing.ListingBuilder.Restaurant
import pl.lorretec.restaurantclub.listing.ListingBuilder.RestaurantAlbum
import pl.lorretec.restaurantclub.listing.blocks.header.HeaderItemAdapter
import pl.lorretec.restaurantclub.listing.blocks.placeholder.EmptyStateItemAdapter
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItemAdapter
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class ListingBuilderImpl(
    private val restaurantItemCreator: (ListingBuilder.Restaurant) -> RestaurantItem
) : ListingBuilder, BlocksViewModel.Listing {

    override fun addAlbum(album: RestaurantAlbum) =
        TODO("Album is never used for now")

    override val builder: ListingBuilder
        get() = this

    /**
     * Stays true across build calls, so the header appears once per listing, not once per page.
     */
    private var wasFirstRestaurantAdded = false
    private val creators =
        mutableListOf<() -> VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>()
    /**
     * Counts the single header row once any restaurant has been queued.
     */
    override val extraItemsCount: Int
        get() = if (wasFirstRestaurantAdded) 1 else 0

    private var isFirstPage = true

    override fun addRestaurant(restaurant: Restaurant) {
        if (!wasFirstRestaurantAdded) {
            creators += {
                HeaderItemAdapter(Label.ofRes(R.string.listing_restaurants_header_label))
            }
        }
        // restaurantItemCreator runs only when build invokes this lambda, not at add time.
        creators += { RestaurantItemAdapter(restaurantItemCreator(restaurant)) }
        wasFirstRestaurantAdded = true
    }

    /**
     * Example: adding A and B and then building gives header, A, B; adding C gives only C; a build
     * with nothing queued gives the empty-state row only as the first build since reset, otherwise
     * an empty list.
     */
    override fun build(): List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>> =
        when {
            creators.isNotEmpty() -> create(creators).also { creators.clear() }
            isFirstPage -> listOf(EmptyStateItemAdapter)
            else -> listOf()
        }.also {
            isFirstPage = false
        }

    /**
     * Must be called before reusing the builder for a new listing, so the header and empty state
     * can appear again.
     */
    override fun reset() {
        creators.clear()
        isFirstPage = true
        wasFirstRestaurantAdded = false
    }

    private fun create(
        factories: List<() -> VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>
    ) = factories.map { factory -> factory.invoke() }
}
