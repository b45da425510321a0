/*
 * A MultiTypeAdapter over id-bearing items that turns on stable ids so RecyclerView can match
 * views to items across refreshes.
 */
package pl.lorretec.restaurantclub.utils.recycler

import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.MultiTypeAdapter

class StableIdMultitypeAdapter<Item: StableIdItemAdapter<out RecyclerView.ViewHolder>>(
    itemAdapters: List<Item>
) : MultiTypeAdapter<Item>(itemAdapters) {

    init {
        // Stable ids must be set before any observer attaches, and init runs before that can
        // happen.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return itemAdapters[position].id
    }

    fun submitList(newItemAdapters: List<Item>) {
        itemAdapters = newItemAdapters
        // Replaces the whole list without diffing; stable ids let RecyclerView keep the views of
        // ids that remain.
        notifyDataSetChanged()
    }
}
