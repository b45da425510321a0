/*
 * Puts one album into a vertical collection as a single entry whose view is a nested RecyclerView.
 * Each holder owns its own RestaurantsAlbumAdapter, and binding submits the view model's paged
 * list to that adapter.
 */
package pl.lorretec.restaurantclub.listing.blocks.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

class RestaurantsAlbumItemAdapter(
        private val restaurantAlbumViewModel: RestaurantAlbumViewModel
) : VerticalCollectionItemAdapter<RestaurantsAlbumItemAdapter.ViewHolder>(R.layout.item_restaurants_album) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val listingHorizontalAdapter = RestaurantsAlbumAdapter()

        init {
            // The root of the inflated layout must be a RecyclerView, or this cast throws.
            itemView as RecyclerView
            // The decoration is added once per holder in init, so rebinding does not stack spacing
            // decorations.
            itemView.addItemDecoration(
                SpacingItemDecoration(Spacing.Between(itemView
                    .resources
                    .getDimensionPixelOffset(R.dimen.medium_margin)))
            )
            itemView.adapter = listingHorizontalAdapter
        }

        fun bind(item: RestaurantsAlbumItem) {
            listingHorizontalAdapter.submitList(item.restaurants)
        }
    }

    /**
     * The id comes from the view model's hashCode, so the same view model gives the same id.
     */
    override val id: Long = restaurantAlbumViewModel.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(restaurantAlbumViewModel)
    }

    override fun isContentEqual(other: VerticalCollectionItemAdapter<*>): Boolean {
        // Content counts as equal only when both adapters wrap equal view models.
        return (other is RestaurantsAlbumItemAdapter
                && other.restaurantAlbumViewModel == restaurantAlbumViewModel)
    }
}
