/*
 * Shows recent searches as rows, each bound through data binding to its item and posting that
 * item's click event to the shared Controller when tapped.
 */
package pl.lorretec.restaurantclub.search.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemRecentSearchBinding

class RecentSearchesAlbumAdapter(
        var items: List<RecentSearchItemWithClickEvent>
) : RecyclerView.Adapter<RecentSearchesAlbumAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ItemRecentSearchBinding>(
                LayoutInflater.from(parent.context), R.layout.item_recent_search, parent, false)
        return Holder(binding)
    }

    /**
     * items is read on every bind, so after reassigning it the caller must notify the adapter, as
     * RecentSearchesAlbumItemAdapter.Holder.bind does.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class Holder(
            private val binding: ItemRecentSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemWithClickEvent: RecentSearchItemWithClickEvent) {
            binding.item = itemWithClickEvent
            // The listener is replaced on every bind, so a recycled row posts the event of the
            // item it now shows.
            binding.root.setOnClickListener { Controller.INSTANCE.post(itemWithClickEvent.clickEvent) }
        }
    }
}
