/*
 * Adds an abstract Long id to ItemAdapter so an adapter built from these items can report a stable
 * id per position.
 */
package pl.lorretec.restaurantclub.utils.recycler

import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.adapter.ItemAdapter

abstract class StableIdItemAdapter<VH: RecyclerView.ViewHolder>(viewType: Int): ItemAdapter<VH>(viewType) {
    abstract val id: Long
}
