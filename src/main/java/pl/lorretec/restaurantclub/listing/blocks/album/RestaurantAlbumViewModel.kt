/*
 * Supplies one album's restaurants as a paged list. The lazily created PagedList uses this object
 * as its delegate and calls loadPage. loadPage fetches a page through the use case and maps it to
 * items plus the next page's info.
 */
package pl.lorretec.restaurantclub.listing.blocks.album

import androidx.paging.PagedList

import pl.lorretec.restaurantclub.listing.GetRestaurantCollectionUseCase
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.utils.paging.PageInfoDataSource
import pl.lorretec.restaurantclub.utils.paging.PagedListCreator

class RestaurantAlbumViewModel(
    private val album: ListingBuilder.RestaurantAlbum,
    private val useCase: GetRestaurantCollectionUseCase,
    pagedListCreator: PagedListCreator
) : RestaurantsAlbumItem, PageInfoDataSource.Delegate<SmallRestaurantItem> {

    /**
     * The list is created on first access and then kept, so every bind sees the same PagedList
     * instance.
     */
    override val restaurants: PagedList<SmallRestaurantItem> by lazy { pagedListCreator.create(this) }

    override fun loadPage(pageInfo: PageInfo): Pair<List<SmallRestaurantItem>, PageInfo?> {
        val request = GetRestaurantCollectionUseCase.Request(
                album.id,
                pageInfo
        )
        // This blocks the calling thread until the use case responds, and a null result throws.
        val response = useCase(request).blockingGet()!!
        return processResponse(response)
    }

    private fun processResponse(response: GetRestaurantCollectionUseCase.Response): Pair<List<RestaurantItem>, PageInfo?> {
        val items = response.restaurants.map { restaurant ->
            RestaurantItem.withPricePill(restaurant)
        }
        // The next page's info is passed on unchanged, including null.
        return Pair(items, response.nextPageInfo)
    }
}
