/*
 * Shows a list of FilterItem rows in a RecyclerView, each inflated from one data-binding layout.
 * submitList swaps the whole backing list and redraws every row. Each row's id comes from its
 * item, so stable ids hold across swaps, and a tap on a row posts that item's event to the shared
 * Controller.
 */
package pl.lorretec.restaurantclub.listing.filtering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemFilterBinding

class FiltersAdapter : RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    private val currentList = mutableListOf<FilterItem>()

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by FilterItem.id, so
        // ids must stay unique within one list.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The only view type is the layout id itself, which onCreateViewHolder passes straight to
        // inflate.
        return R.layout.item_filter
    }

    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    fun submitList(items: List<FilterItem>) {
        switchItems(this.currentList, items)
        notifyDataSetChanged()
    }

    private fun switchItems(target: MutableList<FilterItem>, items: List<FilterItem>) {
        target.clear()
        target.addAll(items)
    }

    class ViewHolder(
        private val binding: ItemFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItem) {
            binding.item = item
            binding.root.setOnClickListener {
                Controller.INSTANCE.post(item.event)
            }
        }
    }
}
