/*
 * Wraps one reservation as a RecyclerView item in the item_listing_carousel layout, binding a
 * MyReservationItem built once from it through data binding.
 */
package pl.lorretec.restaurantclub.reservation.list.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBinding
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

data class MyReservationItemAdapter(
    private val reservationInfo: ReservationInfo
) :
    pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter<MyReservationItemAdapter.ViewHolder>(
        R.layout.item_listing_carousel
    ) {

    /**
     * Taken from the hash of the reservation id's code, so equal codes always give equal ids.
     */
    override val id: Long = reservationInfo.id.code.hashCode().toLong()

    private val restaurantItem = MyReservationItem(reservationInfo)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // viewType is used as the layout to inflate; attachToParent is false because the
        // RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ItemListingCarouselBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(restaurantItem)
    }

    /**
     * True only for another adapter of this type whose ReservationInfo is equal by equals.
     */
    override fun isContentEqual(other: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>): Boolean =
        other is MyReservationItemAdapter
                && other.reservationInfo == reservationInfo

    class ViewHolder(
        private val binding: ItemListingCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is replaced on every bind, so a recycled holder posts the event of
         * the item it now shows.
         */
        fun bind(item: CarouselListingItem) {
            binding.item = item
            binding.root.setOnClickListener {
                Controller.INSTANCE.post(item.clickEvent)
            }
        }
    }
}
