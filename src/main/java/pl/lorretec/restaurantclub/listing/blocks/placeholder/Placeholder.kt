/*
 * Builds a PagedList by wrapping count and the placeholder adapter in a
 * PlaceholdersPagedListDelegate and passing that delegate to a DefaultPagedListCreator constructed
 * with false.
 */
package pl.lorretec.restaurantclub.listing.blocks.placeholder

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.utils.paging.DefaultPagedListCreator
import pl.lorretec.restaurantclub.utils.paging.PlaceholdersPagedListDelegate
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

fun placeholdersPagedList(
        count: Int,
        placeholder: VerticalCollectionItemAdapter<*>
): PagedList<VerticalCollectionItemAdapter<*>> {
    val pageListCreator = DefaultPagedListCreator(false)
    return pageListCreator.create(PlaceholdersPagedListDelegate(count, placeholder))
}
