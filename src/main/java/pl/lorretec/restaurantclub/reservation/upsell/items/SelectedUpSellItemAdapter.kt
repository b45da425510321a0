/*
 * Shows one already selected up-sell as a list row. The adapter holds a single item and creates a
 * view holder from the inflated binding. On bind, the holder sets the item on the binding and
 * posts the wrapped up-sell's click event to the shared controller when the row is tapped.
 */
package pl.lorretec.restaurantclub.reservation.upsell.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemUpSellSelectedBinding
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract

data class SelectedUpSellItemAdapter(
    private val item: UpSellContract.SelectedUpSellItem
) : ItemAdapter<SelectedUpSellItemAdapter.ViewHolder>(R.layout.item_up_sell_selected) {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            ItemUpSellSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemUpSellSelectedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UpSellContract.SelectedUpSellItem) {
            binding.item = item
            // Holders are recycled, so the listener is reset before the one for this item is
            // attached.
            binding.root.setOnClickListener(null)
            binding.root.setOnClickListener { Controller.INSTANCE.post(item.upSellItem.clickEvent) }
            // Applies the binding changes at once so the recycled row shows this item before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
