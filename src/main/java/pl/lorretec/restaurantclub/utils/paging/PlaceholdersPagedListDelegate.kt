/*
 * Supplies the same placeholder item count times as one page, whatever page is asked for.
 */
package pl.lorretec.restaurantclub.utils.paging

import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class PlaceholdersPagedListDelegate(
    count: Int,
    placeholder: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>
) : PageInfoDataSource.Delegate<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>> {

    private val placeholdersList: List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>

    init {
        // The list holds count references to one placeholder object.
        placeholdersList = generateSequence { placeholder }.take(count).toList()
    }

    /**
     * A null PageInfo gives no total count and no next key, so the list stops after this page.
     */
    override fun loadPage(pageInfo: PageInfo): Pair<List<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>, PageInfo?> = Pair(placeholdersList, null)
}
