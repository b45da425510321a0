/*
 * Wraps the recent searches as a single row of an outer list whose view is itself a RecyclerView.
 * That view holds a nested RecentSearchesAlbumAdapter, which receives the list on each bind.
 */
package pl.lorretec.restaurantclub.search.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R

data class RecentSearchesAlbumItemAdapter(
        private val recentSearches: List<RecentSearchItemWithClickEvent>
) : ItemAdapter<RecentSearchesAlbumItemAdapter.Holder>(R.layout.item_recent_searches_album) {

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(viewHolder: Holder) = viewHolder.bind(recentSearches)

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val searchesAdapter by lazy { RecentSearchesAlbumAdapter(emptyList()) }

        init {
            // The inflated layout root must be a RecyclerView, otherwise this cast throws
            // ClassCastException.
            val recentSearchesView = itemView as RecyclerView
            // Decorations are added once here rather than in bind, so rebinding a recycled holder
            // does not stack spacing. Small spacing goes between items; medium spacing goes at the
            // start and end.
            recentSearchesView.addItemDecoration(
                    SpacingItemDecoration(
                            Spacing.Between(recentSearchesView.resources.getDimensionPixelOffset(R.dimen.small_margin))))
            recentSearchesView.addItemDecoration(SpacingItemDecoration(Spacing.OnlyStartAndEnd(recentSearchesView.resources.getDimensionPixelOffset(R.dimen.medium_margin))))
            recentSearchesView.adapter = searchesAdapter
        }

        fun bind(recentSearches: List<RecentSearchItemWithClickEvent>) {
            // Swapping the list and notifying a full change redraws every nested row; no diffing
            // is done.
            searchesAdapter.items = recentSearches
            searchesAdapter.notifyDataSetChanged()
        }
    }
}
