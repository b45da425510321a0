/*
 * Declares what the reservations screen observes from its view model: a paged list of adapter
 * items, and a call that reloads it.
 */
package pl.lorretec.restaurantclub.reservation.list

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

interface MyReservationsContract {

    interface ViewModel {

        val myReservations: LiveData<PagedList<VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>>>

        fun refreshData()
    }

}
