/*
 * Shows a list of reservations in a RecyclerView fed by MyReservationsViewModel.myReservations and
 * sends the user to other screens in response to Controller events. On attach it registers
 * handlers for three event classes. A reservation click opens the summary screen for a result, a
 * successful reservation reloads the view model, and a placeholder click opens the listing screen.
 * When the summary screen returns RESERVATION_CANCELED, the data is reloaded as well. The view
 * model is created lazily, so the first handler call, activity result or view creation builds it.
 */
package pl.lorretec.restaurantclub.reservation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import pl.lorretec.restaurantclub.ActivityResults
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.listing.ListingActivity
import pl.lorretec.restaurantclub.main.SuccessfulReservationEvent
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.utils.recycler.DividerItemDecoration
import pl.lorretec.restaurantclub.utils.recycler.VerticalCollectionAdapter

class MyReservationsFragment : Fragment() {

    /**
     * Built on first access through obtainViewModel. Every path that reads it (handlers, activity
     * results, onCreateView) runs after the fragment has been attached.
     */
    private val viewModel by lazy {
        obtainViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passes the fragment's lifecycle together with the handlers. Each handler names the event
        // class it takes through its constructor argument.
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<MyReservationClickEvent>(
                MyReservationClickEvent::class.java
            ) {
                override fun handle(event: MyReservationClickEvent) {
                    // Uses the context given to onAttach, which the anonymous handler captures.
                    startReservationReviewScreen(context, event)
                }
            },
            object : Controller.Handler<SuccessfulReservationEvent>(SuccessfulReservationEvent::class.java) {
                override fun handle(event: SuccessfulReservationEvent) {
                    // Reloads through the view model so that the list picks up the new
                    // reservation.
                    viewModel.refreshData()
                }
            },
            object : Controller.Handler<MyReservationPlaceholderClickEvent>(MyReservationPlaceholderClickEvent::class.java) {
                override fun handle(event: MyReservationPlaceholderClickEvent) {
                    startActivity(ListingActivity.intent(context))
                }
            }
        )
    }


    /**
     * Opens the summary screen for the clicked reservation and waits for a result, which
     * onActivityResult handles.
     */
    fun startReservationReviewScreen(
        context: Context,
        event: MyReservationClickEvent
    ) {
        // RESERVATION_SUMMARY_FROM_MY_RESERVATIONS is the request code of the reservation review
        // screen
        startActivityForResult(
            ReservationSummaryActivity.intent(
                context,
                event.reservationId,
                toReservationSummaryMode(event)
            ),
            RequestCodes.RESERVATION_SUMMARY_FROM_MY_RESERVATIONS
        )
    }

    /**
     * Maps the reservable kind to a review mode. Because this when is used as an expression
     * without an else branch, a new ReservableId subtype fails to compile until it is covered
     * here.
     */
    private fun toReservationSummaryMode(event: MyReservationClickEvent) =
        when (event.reservableId) {
            is ReservableId.FestivalRestaurant -> ReservationSummaryActivity.Companion.Mode.FESTIVAL_REVIEW
            is ReservableId.Daily -> ReservationSummaryActivity.Companion.Mode.DAY_TO_DAY_REVIEW
        }

    /**
     * Any other request code or result code leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The review screen returns result code RESERVATION_CANCELED when the reservations need
        // reloading
        if (requestCode ==
            RequestCodes.RESERVATION_SUMMARY_FROM_MY_RESERVATIONS &&
            resultCode ==
            ActivityResults.RESERVATION_CANCELED
        ) {
            viewModel.refreshData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_my_reservations,
        container,
        false
    ).also { view: View ->
        setupReservationsRecycler(view.findViewById(R.id.myReservationsRecycler))
        // The navigation button finishes the whole host activity, not just this fragment.
        view.findViewById<Toolbar>(R.id.myReservationsToolbar).setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupReservationsRecycler(recyclerView: RecyclerView) {
        recyclerView.adapter = verticalCollectionAdapter
        recyclerView.addItemDecoration(createDecoration())
        // Each list the LiveData emits replaces the adapter's contents through submitList.
        viewModel.myReservations.observe(this, Observer {
            verticalCollectionAdapter.submitList(it)
        })
    }

    /**
     * The spacing is the tiny_margin dimension in pixels. The two pairs pass layout ids, each
     * followed by the header layout, to DividerItemDecoration.
     */
    private fun createDecoration() = DividerItemDecoration(
        resources.getDimensionPixelOffset(R.dimen.tiny_margin),
        0,
        R.layout.item_listing_carousel to R.layout.item_listing_header,
        R.layout.placeholder_no_upcoming_reservations to R.layout.item_listing_header
    )

    /**
     * Created together with the fragment, before onCreateView, so setupReservationsRecycler can
     * attach it and the same instance serves every view the fragment creates.
     */
    private val verticalCollectionAdapter =
        VerticalCollectionAdapter()

    /**
     * Scoped to this fragment, with RestaurantClubViewModelsFactory creating the instance.
     */
    private fun obtainViewModel(): MyReservationsViewModel =
        ViewModelProvider(
            this,
            RestaurantClubViewModelsFactory
        ).get(MyReservationsViewModel::class.java)


    companion object {
        fun newInstance() = MyReservationsFragment()
    }
}
