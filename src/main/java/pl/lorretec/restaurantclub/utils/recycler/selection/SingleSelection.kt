/*
 * Groups the types a single-select list needs: the items with the selected index, a ViewModel
 * exposing them as LiveData, and listeners for picks by position or by item.
 */
package pl.lorretec.restaurantclub.utils.recycler.selection

import androidx.lifecycle.LiveData

/**
 * Container for single-select interface constituents
 */
interface SingleSelection {

    data class Data<Item : SingleSelection.Item>(
        val items: List<Item>,
        val selectedItemIndex: Int
    )

    interface ViewModel<Item : SingleSelection.Item> {
        val data: LiveData<Data<Item>>
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    interface OnGenericItemSelectedListener<Item : SingleSelection.Item> {
        fun onItemSelected(item: Item)
    }

    /**
     * Items report availability themselves, separate from the selected index held in Data.
     */
    interface Item {
        val isAvailable: Boolean
    }
}
