/*
 * Shows the "no upcoming reservations" placeholder as an item in a vertical collection and posts a
 * controller event when it is tapped. The adapter inflates the placeholder binding into a
 * ViewHolder, and binding attaches a root click listener that posts onClickEvent to
 * Controller.INSTANCE.
 */
package pl.lorretec.restaurantclub.reservation.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.PlaceholderNoUpcomingReservationsBinding
import pl.lorretec.restaurantclub.reservation.list.MyReservationPlaceholderClickEvent
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionItemAdapter

data class MyReservationPlaceholder(
    val onClickEvent: Controller.Event = MyReservationPlaceholderClickEvent
) :
    VerticalCollectionItemAdapter<MyReservationPlaceholder.ViewHolder>(R.layout.placeholder_no_upcoming_reservations) {

    /**
     * Computed once at construction from the data class hashCode, which depends only on
     * onClickEvent, so two placeholders with equal events share the same id.
     */
    private val itemId = hashCode().toLong()

    override val id = itemId

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlaceholderNoUpcomingReservationsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(onClickEvent)
    }

    /**
     * Matches only another placeholder carrying an equal event; any other item type is never
     * content-equal.
     */
    override fun isContentEqual(other: VerticalCollectionItemAdapter<out RecyclerView.ViewHolder>) =
        (other is MyReservationPlaceholder && other.onClickEvent == onClickEvent)

    class ViewHolder constructor(
        private val binding: PlaceholderNoUpcomingReservationsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Controller.Event) {
            // Each bind replaces the root listener, so a recycled holder posts the event of the
            // item most recently bound to it.
            binding.root.setOnClickListener { Controller.INSTANCE.post(event) }
        }

    }
}
