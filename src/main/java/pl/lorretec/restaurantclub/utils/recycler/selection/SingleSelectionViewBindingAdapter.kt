/*
 * Adapts a list to a RecyclerView with at most one selected row, kept in step with a view model's
 * LiveData. After bind, each emitted Data replaces both the item list and the selection index. A
 * row click changes the selection locally and reports it to both optional listeners. Rows show
 * selection through isChecked when the item view is Checkable, otherwise through isActivated, and
 * are enabled by item availability. Call unbind before dropping the view model so the adapter
 * stops observing it.
 */
package pl.lorretec.restaurantclub.utils.recycler.selection

import android.widget.Checkable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class SingleSelectionViewBindingAdapter<T : SingleSelection.Item, B : ViewDataBinding>(
    viewType: Int,
    items: List<T>,
    binder: (T, B) -> Unit
) : ViewBindingAdapter<T, B>(viewType, items, binder), Observer<SingleSelection.Data<T>> {

    /**
     * Starts at -1, which matches no bound position. The setter acts only on a real change and
     * notifies both rows while field still holds the old index; their rebinds run later and read
     * the new one.
     */
    private var currentSelection: Int = -1
        set(value) {
            if (value != field) {
                notifyCurrentSelectionChanged(field, value)
                field = value
            }
        }

    private var boundedViewModel: SingleSelection.ViewModel<T>? = null

    var onItemSelectedListener: SingleSelection.OnItemSelectedListener? = null

    var onGenericItemSelectedListener: SingleSelection.OnGenericItemSelectedListener<T>? = null

    fun bind(lifecycleOwner: LifecycleOwner, viewModel: SingleSelection.ViewModel<T>) {
        viewModel.data.observe(lifecycleOwner, this)
        boundedViewModel = viewModel
    }

    fun unbind() {
        boundedViewModel?.data?.removeObserver(this)
        boundedViewModel = null
    }

    /**
     * Items are replaced before the index is set, so the rows the setter notifies belong to the
     * new list.
     */
    override fun onChanged(data: SingleSelection.Data<T>) {
        setItemsAndNotify(data.items)
        currentSelection = data.selectedItemIndex
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindRootSelection()
    }

    private fun ViewHolder<B>.bindRootSelection() {
        val adapter = this@SingleSelectionViewBindingAdapter
        with(itemView) {
            setOnClickListener { root ->
                val itemIndex = adapterPosition
                // A negative position means the holder is no longer tied to a row, so the click is
                // dropped.
                if (itemIndex < 0) return@setOnClickListener
                adapter.currentSelection = itemIndex
                onItemSelectedListener?.onItemSelected(itemIndex)
                onGenericItemSelectedListener?.onItemSelected(adapter.items[itemIndex])
            }
            val selected = adapterPosition == currentSelection
            when (this) {
                is Checkable -> isChecked = selected
                else -> isActivated = selected
            }
            isEnabled = items[adapterPosition].isAvailable
        }
    }

    private fun notifyCurrentSelectionChanged(oldSelected: Int, newSelected: Int) {
        notifyItemChanged(oldSelected)
        notifyItemChanged(newSelected)
    }
}
