/*
 * Adapts a single AllFiltersItem to a RecyclerView row: it inflates the data-bound layout, binds
 * the item, and makes a tap post the item's event to the shared Controller.
 */
package pl.lorretec.restaurantclub.listing.filtering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemAllFiltersBinding
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter

data class AllFiltersItemAdapter(
    private val item: AllFiltersItem
) : StableIdItemAdapter<AllFiltersItemAdapter.ViewHolder>(R.layout.item_all_filters) {
    /**
     * The stable id comes from the item, which sits above every filter type's id.
     */
    override val id = item.id

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // viewType is used as the layout resource id, and attachToParent is false because
        // RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ItemAllFiltersBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemAllFiltersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AllFiltersItem) {
            binding.item = item
            // The listener is set on each bind, so a recycled row posts the event of the item it
            // now shows.
            itemView.setOnClickListener { Controller.INSTANCE.post(item.event) }
            // Applies the bindings now instead of on the next frame, so a recycled row never
            // briefly shows stale values.
            binding.executePendingBindings()
        }
    }
}
