/*
 * Renders one search section header by setting the label given at construction on the data binding
 * whenever the row is bound.
 */
package pl.lorretec.restaurantclub.search.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brataro.utils.adapter.ItemAdapter
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ItemSearchHeaderBinding

/**
 * As a data class, two headers built with equal labels compare equal.
 */
data class SearchHeaderItemAdapter(
        private val label: Label
) : ItemAdapter<SearchHeaderItemAdapter.ViewHolder>(R.layout.item_search_header) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // viewType is passed as the layout resource to inflate, the same way
        // RecentSearchesAlbumItemAdapter inflates its row.
        val binding = DataBindingUtil.inflate<ItemSearchHeaderBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) = viewHolder.bind(label)

    class ViewHolder(
            private val binding: ItemSearchHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(label: Label) {
            binding.label = label
        }
    }
}
