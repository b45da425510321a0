/*
 * Adapts a single Label into a list header row. The ViewHolder's binding receives the label, and
 * both the stable id and the content check come from that label, so two headers with equal labels
 * count as the same item.
 */
package pl.lorretec.restaurantclub.listing.blocks.header

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemListingHeaderBinding
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

data class HeaderItemAdapter(
        private val label: Label
) : VerticalCollectionItemAdapter<HeaderItemAdapter.ViewHolder>(R.layout.item_listing_header) {

    /**
     * Equal labels give equal ids, though distinct labels can still share a hash.
     */
    override val id = label.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemListingHeaderBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(label)
    }

    /**
     * For any other item type the safe cast yields null, which never equals the non-null label, so
     * the result is false.
     */
    override fun isContentEqual(other: VerticalCollectionItemAdapter<*>) = (other as? HeaderItemAdapter)?.label == label

    class ViewHolder(
            private val binding: ItemListingHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(label: Label) {
            binding.label = label
        }
    }
}
