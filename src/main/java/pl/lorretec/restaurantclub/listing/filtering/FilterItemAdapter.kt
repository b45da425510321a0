/*
 * Wraps one FilterItem as a RecyclerView row with a stable id, inflating the filter pill layout
 * and posting the item's FilterClickEvent to the Controller on tap.
 */
package pl.lorretec.restaurantclub.listing.filtering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemFilterBinding
import pl.lorretec.restaurantclub.utils.recycler.StableIdItemAdapter

data class FilterItemAdapter(
    private val item: FilterItem
) : StableIdItemAdapter<FilterItemAdapter.ViewHolder>(R.layout.item_filter) {
    /**
     * Uses the filter type's ordinal, so each type keeps the same id across list updates.
     */
    override val id = item.id

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The layout resource arrives as viewType, and RecyclerView attaches the view itself,
        // hence false.
        val binding = DataBindingUtil.inflate<ItemFilterBinding>(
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
        private val binding: ItemFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterItem) {
            binding.item = item
            // The listener is reassigned on every bind, so a recycled pill reports the filter it
            // currently displays.
            itemView.setOnClickListener { Controller.INSTANCE.post(item.event) }
            binding.executePendingBindings()
        }
    }
}
