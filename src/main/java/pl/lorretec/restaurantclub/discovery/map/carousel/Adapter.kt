/*
 * Carousel adapter that leaves binding to ViewBindingAdapter and only changes each item's width
 * when its holder is created. Each card spans the parent's width minus a medium margin on both
 * sides.
 */
package pl.lorretec.restaurantclub.discovery.map.carousel

import android.view.View
import android.view.ViewGroup

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemRestaurantRoundedBinding
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class Adapter(
    items: List<RoundedRestaurantItem>,
    binder: (RoundedRestaurantItem, ItemRestaurantRoundedBinding) -> Unit
) : ViewBindingAdapter<RoundedRestaurantItem, ItemRestaurantRoundedBinding>(
    R.layout.item_restaurant_rounded,
    items = items,
    binder = binder
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ItemRestaurantRoundedBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The width is read from the parent's measured width at creation time, so holders created
        // earlier are not resized by later parent changes.
        holder.binding.root.resizeToParentWidthMinusPadding(parent)
        return holder
    }

    private fun View.resizeToParentWidthMinusPadding(parent: ViewGroup) {
        val layoutParams = this.layoutParams
        // A parent of 1080px with a medium_margin of 32px gives 1080 - 64 = 1016px.
        layoutParams.width = parent.measuredWidth - 2 * parent.resources.getDimensionPixelOffset(R.dimen.medium_margin)
        // Reassigning layoutParams makes the view apply the changed width.
        this.layoutParams = layoutParams
    }
}
