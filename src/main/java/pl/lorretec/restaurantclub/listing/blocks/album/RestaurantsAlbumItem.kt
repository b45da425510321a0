/*
 * Exposes a paged list of small restaurant items for an album to display.
 */
package pl.lorretec.restaurantclub.listing.blocks.album

import androidx.paging.PagedList

import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem

interface RestaurantsAlbumItem {
    val restaurants: PagedList<SmallRestaurantItem>
}
