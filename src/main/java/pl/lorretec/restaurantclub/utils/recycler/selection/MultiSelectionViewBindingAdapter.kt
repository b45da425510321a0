/*
 * Adapter that keeps one on/off flag per item in its own array and shows each flag on the row's
 * root view. The flags can be replaced, cleared or read back as a copy. Tapping a row flips its
 * flag and rebinds that row.
 */
package pl.lorretec.restaurantclub.utils.recycler.selection

import android.widget.Checkable
import androidx.databinding.ViewDataBinding
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

/**
 * Example: with 3 items and itemsSelection [true], the starting flags are [true, false, false];
 * longer arrays are cut to the item count.
 */
class MultiSelectionViewBindingAdapter<T, B : ViewDataBinding>(
    viewType: Int,
    items: List<T>,
    itemsSelection: BooleanArray,
    binder: (T, B) -> Unit
) : ViewBindingAdapter<T, B>(viewType, items, binder) {

    private var selectionState = itemsSelection.copyOf(items.size)

    val currentSelection: BooleanArray
        get() = selectionState.copyOf(selectionState.size)

    fun clearSelection() = applySelection(BooleanArray(selectionState.size))

    fun newSelection(selection: BooleanArray) {
        // A longer array is accepted, and entries past the item count are ignored by
        // applySelection.
        if (selection.size < selectionState.size) throw IllegalArgumentException(
            "Too short selection. Actual items count: ${selectionState.size} selection size: ${selection.size}."
        )
        applySelection(selection)
    }

    /**
     * The flags follow the new list's size: kept ones stay, new items start unselected.
     */
    override fun setItemsAndNotify(newItems: List<T>) {
        // Resizing before calling super means the array already matches the new list when rows are
        // bound again.
        selectionState = selectionState.copyOf(newItems.size)
        super.setItemsAndNotify(newItems)
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindRootSelection()
    }

    private fun applySelection(selection: BooleanArray) {
        // Copies only the first selectionState.size flags in place, so the array keeps its length.
        selection.copyInto(selectionState, endIndex = selectionState.size)
        notifyDataSetChanged()
    }

    private fun ViewHolder<B>.bindRootSelection() = with(itemView) {
        // The position is read once at bind time, and the click listener toggles that index.
        val itemPosition = adapterPosition
        setOnClickListener {
            selectionState[itemPosition] = !selectionState[itemPosition]
            notifyItemChanged(itemPosition)
        }
        selectionState[itemPosition].let {
            // Checkable views show the flag as checked; any other view uses the activated state.
            if (this is Checkable) {
                isChecked = it
            } else {
                isActivated = it
            }
        }
    }
}
