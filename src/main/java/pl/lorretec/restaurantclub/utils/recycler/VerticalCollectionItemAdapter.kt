/*
 * Base for one row of VerticalCollectionAdapter. It creates and binds its holder, carries a view
 * type and an id, and says how it compares to another row during diffing.
 */
package pl.lorretec.restaurantclub.utils.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class VerticalCollectionItemAdapter<VH : RecyclerView.ViewHolder>(val viewType: Int) {
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH)
    abstract fun isContentEqual(other: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>): Boolean
    abstract val id: Long

    /**
     * By default, rows match by id alone, so rows of different types that share an id count as the
     * same item.
     */
    open fun isSame(other: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>): Boolean {
        return other.id == id
    }

    /**
     * The cast is unchecked, so the holder must come from a row of the same view type.
     */
    @Suppress("UNCHECKED_CAST")
    fun onBindBase(holder: RecyclerView.ViewHolder) {
        onBindViewHolder(holder as VH)
    }
}
