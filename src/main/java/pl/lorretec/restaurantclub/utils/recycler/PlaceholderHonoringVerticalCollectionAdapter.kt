/*
 * Lets VerticalCollectionAdapter tolerate null entries in a paged list, such as placeholders that
 * are not yet loaded, by substituting a fixed placeholder item adapter. Lookups by position or by
 * view type fall back to it, so creating a holder, binding and reporting a type never meet null.
 */
package pl.lorretec.restaurantclub.utils.recycler

import androidx.recyclerview.widget.RecyclerView

class PlaceholderHonoringVerticalCollectionAdapter(
    private val placeholder: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>
) : VerticalCollectionAdapter() {

    override fun findFirstItemWith(viewType: Int): VerticalCollectionItemAdapter<out RecyclerView.ViewHolder> {
        // When no loaded entry has this type, the placeholder creates the holder instead of first
        // throwing.
        return currentList!!.firstOrNull { it?.viewType == viewType }.orDefault(placeholder)
    }

    override fun findItem(position: Int): VerticalCollectionItemAdapter<out RecyclerView.ViewHolder> {
        return getItem(position).orDefault(placeholder)
    }

    private fun VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>?.orDefault(
        itemAdapter: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>
    ): VerticalCollectionItemAdapter<out RecyclerView.ViewHolder> {
        return this ?: itemAdapter
    }
}
