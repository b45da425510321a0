/*
 * Shows small restaurant cards through a ListAdapter, which diffs each submitted list with
 * ItemDiffCallback. When a holder is created, its card width is set to three quarters of the
 * parent's measured width. Binding gives the item to data binding and sets a click that posts the
 * item's click event to the shared Controller.
 */
package pl.lorretec.restaurantclub.listing.blocks.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemRestaurantSmallBinding
import pl.lorretec.restaurantclub.listing.blocks.album.item.SmallRestaurantItem

class RestaurantsAlbumAdapter : ListAdapter<SmallRestaurantItem, RestaurantsAlbumAdapter.Holder>(
    ItemDiffCallback
) {

    class Holder(private val binding: ItemRestaurantSmallBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Clipping to the outline makes the photo and its shadow take the rounded shape of their
         * backgrounds.
         */
        init {
            with(binding.restaurantPhoto) {
                setBackgroundResource(R.drawable.rounded_surface_with_logo)
                clipToOutline = true
            }
            with(binding.photoShadow) {
                setBackgroundResource(R.drawable.transparent_rounded_background)
                clipToOutline = true
            }
        }

        fun bind(item: SmallRestaurantItem?) {
            binding.item = item
            // The listener is replaced on every bind, and a null item or null click event makes a
            // tap do nothing.
            binding.root.setOnClickListener {
                item?.clickEvent?.let { click ->
                    Controller.INSTANCE.post(click)
                }
            }
        }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<SmallRestaurantItem>() {
        /**
         * Items with the same id count as the same card, and their contents are then compared with
         * equals.
         */
        override fun areItemsTheSame(oldItem: SmallRestaurantItem, newItem: SmallRestaurantItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SmallRestaurantItem,
            newItem: SmallRestaurantItem
        ) = oldItem == newItem
    }

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemRestaurantSmallBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        resizeToFractionOfParentWidth(binding.root, parent, 0.75f)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int) = R.layout.item_restaurant_small

    private fun resizeToFractionOfParentWidth(view: View, parent: ViewGroup, fraction: Float) {
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // For example, a parent 1080 px wide gives cards 810 px wide, while a parent that has not
        // been measured has width 0 and gives 0.
        layoutParams.width = (parent.measuredWidth * fraction).roundToInt()
        view.layoutParams = layoutParams
    }
}
