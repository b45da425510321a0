/*
 * A paged RecyclerView adapter whose entries are themselves item adapters. Each entry creates and
 * binds its own view holder and supplies its view type and id. DiffUtil compares entries through
 * isSame and isContentEqual. All lookups go through findFirstItemWith and findItem, which
 * subclasses override to change how null entries are handled.
 */
package pl.lorretec.restaurantclub.utils.recycler

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class VerticalCollectionAdapter : PagedListAdapter<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>, RecyclerView.ViewHolder>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView passes only a view type here, so the first loaded entry of that type makes
        // the holder. This throws if currentList is null or no entry has the type.
        return findFirstItemWith(viewType).onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder reaches this entry's own typed bind because getItemViewType reported this
        // same entry's viewType for the position.
        findItem(position).onBindBase(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return findItem(position).viewType
    }

    override fun getItemId(position: Int): Long {
        // RecyclerView calls this only when stable ids are turned on, which this class does not do
        // itself.
        return findItem(position).id
    }

    protected open fun findFirstItemWith(viewType: Int): VerticalCollectionItemAdapter<out RecyclerView.ViewHolder> {
        return currentList!!.first { it.viewType == viewType }
    }

    protected open fun findItem(position: Int): VerticalCollectionItemAdapter<out RecyclerView.ViewHolder> {
        // Throws for null entries such as placeholders that are not yet loaded;
        // PlaceholderHonoringVerticalCollectionAdapter overrides this.
        return getItem(position)!!
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>() {

        override fun areItemsTheSame(
            oldItem: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>,
            newItem: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>
        ): Boolean =
            oldItem.isSame(newItem)

        override fun areContentsTheSame(
            oldItem: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>,
            newItem: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>
        ): Boolean =
            oldItem.isContentEqual(newItem)
    }
}
