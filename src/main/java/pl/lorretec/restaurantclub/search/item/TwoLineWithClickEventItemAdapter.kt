/*
 * Wraps one clickable two-line item as a single list entry. The adapter inflates a data-bound
 * item_two_line view, hands the item to the binding, and posts the item's event through the shared
 * Controller when the row is tapped.
 */
package pl.lorretec.restaurantclub.search.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ItemTwoLineBinding

data class TwoLineWithClickEventItemAdapter(private val itemWithEvent: TwoLineItemWithEvent) :
    ItemAdapter<TwoLineWithClickEventItemAdapter.ViewHolder>(R.layout.item_two_line) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemTwoLineBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(itemWithEvent)
    }

    class ViewHolder(private val binding: ItemTwoLineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemWithEvent: TwoLineItemWithEvent) {
            binding.item = itemWithEvent
            // clickEvent is read on each tap, not at bind time. Rebinding a recycled holder
            // replaces the previous listener.
            itemView.setOnClickListener { Controller.INSTANCE.post(itemWithEvent.clickEvent) }
        }
    }
}
