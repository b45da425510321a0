/*
 * Provides one static no-results row. As an object, a single instance serves every list, and
 * because its layout takes no data, binding does nothing.
 */
package pl.lorretec.restaurantclub.listing.blocks.placeholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

object EmptyStateItemAdapter : VerticalCollectionItemAdapter<EmptyStateItemAdapter.ViewHolder>(R.layout.layout_no_results) {

    /**
     * The layout resource id doubles as the stable id, so it stays fixed across rebuilt lists.
     */
    override val id = R.layout.layout_no_results.toLong()

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
    }

    override fun isContentEqual(other: VerticalCollectionItemAdapter<*>) = other is EmptyStateItemAdapter

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root)
}
