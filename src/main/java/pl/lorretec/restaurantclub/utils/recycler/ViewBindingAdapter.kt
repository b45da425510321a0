/*
 * A single-type RecyclerView adapter that inflates a data-binding layout for each row and passes
 * each item with its binding to the binder lambda. The constructor's viewType is reported for
 * every position, so onCreateViewHolder receives it back and inflates it.
 */
package pl.lorretec.restaurantclub.utils.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ViewBindingAdapter<T, B : ViewDataBinding>(
    private val viewType: Int,
    items: List<T>,
    private val binder: (T, B) -> Unit
) : RecyclerView.Adapter<ViewBindingAdapter.ViewHolder<B>>() {

    /**
     * Assigning this directly skips change notification; setItemsAndNotify does both.
     */
    var items: List<T> = items

    // The view type doubles as the layout resource to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        return ViewHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        binder(items[position], holder.binding)
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun setItemsAndNotify(newItems: List<T>) {
        items = newItems
        // Rebinds every row; no diffing or item animations.
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding so the binder can set layout variables without looking up views.
     */
    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

}
