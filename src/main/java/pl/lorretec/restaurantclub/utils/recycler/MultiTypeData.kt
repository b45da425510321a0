/*
 * Wraps a list of mixed ItemAdapter entries in one value-comparable holder.
 */
package pl.lorretec.restaurantclub.utils.recycler

import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.ItemAdapter

data class MultiTypeData(
    val items: List<ItemAdapter<out RecyclerView.ViewHolder>>
)
