/*
 * Shows one available up-sell as a list row. The adapter holds a single item and inflates its
 * binding into a view holder. On bind, the holder makes the row and its add button post the item's
 * click event through the shared controller, but only when the item is enabled.
 */
package pl.lorretec.restaurantclub.reservation.upsell.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemUpSellBinding
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract

data class UpSellItemAdapter(
    private val item: UpSellContract.UpSellItem
) : ItemAdapter<UpSellItemAdapter.ViewHolder>(R.layout.item_up_sell) {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(ItemUpSellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemUpSellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UpSellContract.UpSellItem) {
            binding.item = item
            // Clickability and both listeners are reset first, because a recycled holder may still
            // carry those of an enabled item; a disabled item then stays inert.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
            binding.upSellItemAddButton.setOnClickListener(null)
            // Only enabled items react, and both the add button and the whole row post the same
            // click event.
            if (item.isEnabled) {
                binding.root.isClickable = true
                binding.upSellItemAddButton.setOnClickListener { Controller.INSTANCE.post(item.clickEvent) }
                binding.root.setOnClickListener { Controller.INSTANCE.post(item.clickEvent) }
            }
            binding.executePendingBindings()
        }
    }
}
