/*
 * Wraps a RestaurantItem as a carousel-layout list row. Inflation creates a data-bound ViewHolder,
 * binding hands it the item and its click handlers, and the id and content check both come from
 * the item.
 */
package pl.lorretec.restaurantclub.listing.blocks.restaurant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBinding
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class RestaurantItemAdapter(
        private val restaurantItem: RestaurantItem
) : VerticalCollectionItemAdapter<RestaurantItemAdapter.ViewHolder>(R.layout.item_listing_carousel) {

    /**
     * The id is the hash of the restaurant id value, so an updated item for the same restaurant
     * keeps its id while isContentEqual reports the change.
     */
    override val id = restaurantItem.id.value.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemListingCarouselBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(restaurantItem)
    }

    override fun isContentEqual(other: VerticalCollectionItemAdapter<*>): Boolean {
        return (other as? RestaurantItemAdapter)?.restaurantItem == restaurantItem
    }

    class ViewHolder(
            private val binding: ItemListingCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarouselListingItem) {
            binding.item = item
            // Listeners are reset on every bind, so a recycled holder posts its current item's
            // events. The row and its menu button post different events through the shared
            // Controller instance.
            itemView.setOnClickListener { Controller.INSTANCE.post(item.clickEvent) }
            binding.menuButton.setOnClickListener { Controller.INSTANCE.post(item.menuClickEvent) }
        }
    }
}
