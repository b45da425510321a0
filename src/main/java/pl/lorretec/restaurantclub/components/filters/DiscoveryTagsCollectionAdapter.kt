/*
 * Shows the items of a TagsCollectionViewModel in a RecyclerView, inflating one data-binding row
 * per item and setting that item as the binding's viewModel variable. A tap on a row is reported
 * back to the view model as an adapter position, and the view model turns that position into its
 * tag. The item count is read from items on each call.
 */
package pl.lorretec.restaurantclub.components.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.DiscoveryTagItem
import pl.lorretec.restaurantclub.components.filters.TagsCollectionComponent.TagsCollectionViewModel
import pl.lorretec.restaurantclub.databinding.ItemTagWithTitleLayoutBinding

class DiscoveryTagsCollectionAdapter(
    private val viewModel: TagsCollectionViewModel
) : RecyclerView.Adapter<DiscoveryTagsCollectionAdapter.TagItemViewHolder>() {

    class TagItemViewHolder(
        private val binding: ItemTagWithTitleLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DiscoveryTagItem, onClick: (position: Int) -> Unit) {
            binding.viewModel = item
            binding.root.setOnClickListener {
                // adapterPosition is -1 while the holder is not bound to a position, for example
                // during removal, so this check drops those taps instead of passing -1 to the view
                // model.
                if (adapterPosition >= 0) onClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewHolder {
        return TagItemViewHolder(
            ItemTagWithTitleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = viewModel.items.size

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        holder.bind(viewModel.items[position], viewModel::onFilterItemClick)
    }
}
