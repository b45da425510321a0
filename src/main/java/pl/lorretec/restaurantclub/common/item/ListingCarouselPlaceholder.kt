/*
 * Supplies one static placeholder row, inflated from the placeholder carousel layout, to a
 * vertical collection adapter. As a singleton it carries no per-item data, so binding does nothing
 * and content equality reduces to a type check.
 */
package pl.lorretec.restaurantclub.common.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.PlaceholderListingCarouselBinding
import pl.lorretec.restaurantclub.databinding.PlaceholderListingCarouselBindingImpl
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

object ListingCarouselPlaceholder : VerticalCollectionItemAdapter<ListingCarouselPlaceholder.ViewHolder>(R.layout.placeholder_listing_carousel) {

    /**
     * Taken from the singleton's hash code, so every use in one process shares the same id.
     */
    override val id = hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is not attached here because RecyclerView adds item views itself.
        val binding = PlaceholderListingCarouselBindingImpl.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Nothing to bind, since the layout shows no data.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder) {
    }


    override fun isContentEqual(other: VerticalCollectionItemAdapter<*>): Boolean {
        // Only this singleton can pass the check, so it always matches itself.
        return other is ListingCarouselPlaceholder
    }

    class ViewHolder(binding: PlaceholderListingCarouselBinding) : RecyclerView.ViewHolder(binding.root)
}
