/*
 * Supplies a fixed header row for the up-sell list. The adapter inflates the header layout, and
 * binding it passes no item data.
 */
package pl.lorretec.restaurantclub.reservation.upsell.items

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemUpSellHeaderBinding

class UpSellItemHeaderAdapter : ItemAdapter<UpSellItemHeaderAdapter.ViewHolder>(R.layout.item_up_sell_header) {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            ItemUpSellHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind()
    }

    class ViewHolder(
        private val binding: ItemUpSellHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Nothing is assigned to the binding, so the only work is running its pending bindings
            // immediately.
            binding.executePendingBindings()
        }
    }
}
