package pl.lorretec.restaurantclub.reservation.calendar

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.reservation.calendar.item.DayItem
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class CurrentMonthViewModel(
    private val daysAdapter: ViewBindingAdapter<DayItem, *>
) : RecyclerView.OnScrollListener() {

    val currentMonth = MutableLiveData<String>()

    /**
     * Also called with a zero delta after a layout pass, so the label is set before any drag.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        currentMonth.value = daysAdapter.items[position].month
    }
}
