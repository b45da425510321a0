/*
 * Bottom-sheet popup that hosts the reservation widget and delegates its header, content and event
 * handling to a ReservationWidgetScreenVariant. newInstance stores the restaurant, festival and
 * chef's menu ids through bundle property delegates and keeps the reservation in a plain field.
 * onCreateView builds the screen variant from those values, schedules handler binding and then
 * defers to the base popup. The header and scrollable content callbacks inflate their layouts and
 * hand them to the variant's configurators, so the variant must exist before either callback runs.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.BottomSheetPopup
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.LayoutReservationWidgetHeaderBinding
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.utils.OptionalFestivalIdBundleProperty
import pl.lorretec.restaurantclub.restaurant.utils.OptionalStringBundleProperty
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdBundleProperty
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class ReservationWidgetFragment : BottomSheetPopup() {

    /**
     * These ids use bundle-backed delegates keyed by the constants in the companion object,
     * whereas reservationTable lives only in this field.
     */
    private var restaurantId by RestaurantIdBundleProperty(RESTAURANT_ID_KEY)
    private var festivalId: FestivalId? by OptionalFestivalIdBundleProperty(FESTIVAL_ID_KEY)
    private var reservationTable: Reservation? = null
    private var chefsMenuId: String? by OptionalStringBundleProperty(CHEFS_MENU_ID_KEY)

    /**
     * Assigned at the start of onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenVariant: ReservationWidgetScreenVariant

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenVariant = ReservationWidgetScreenVariant.newInstance(
            fragment = this,
            restaurantId = restaurantId,
            festivalId = festivalId,
            reservationTable = reservationTable,
            chefsMenuId = chefsMenuId
        )
        bindHandlers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Binds the variant's handlers to the view lifecycle on the first resume only
    private fun bindHandlers() {
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            for (handler in screenVariant.getHandlers())
                // Each handler is bound against the view lifecycle rather than the fragment's own
                // lifecycle.
                Controller.INSTANCE.bind(
                    viewLifecycleOwner.lifecycle,
                    handler
                )
        }
    }

    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        setHeaderBackground(container)
        // Inflated with attachToParent set to true, so the header goes straight into the
        // container. The scrollable content is instead returned unattached for the base popup to
        // place.
        val binding = LayoutReservationWidgetHeaderBinding.inflate(inflater, container, true)
        screenVariant.headerConfigurator.configure(binding)
    }

    override fun onCreateScrollableContentView(inflater: LayoutInflater): View {
        val binding = LayoutTableSelectionFormBinding.inflate(inflater, null, false)
        screenVariant.contentConfigurator.configure(binding)
        return binding.root
    }

    private fun setHeaderBackground(container: ViewGroup) {
        container.setBackgroundResource(R.drawable.rounded_top_surface)
    }

    companion object {

        private const val RESTAURANT_ID_KEY = "restaurant_id"
        private const val FESTIVAL_ID_KEY = "festival_id"
        private const val CHEFS_MENU_ID_KEY = "chefs_menu_id"

        fun newInstance(
            restaurantId: RestaurantId,
            festivalId: FestivalId?,
            reservationTable: Reservation?,
            chefsMenuId: String?,
        ): ReservationWidgetFragment =
            ReservationWidgetFragment().apply {
                this.restaurantId = restaurantId
                this.festivalId = festivalId
                this.reservationTable = reservationTable
                this.chefsMenuId = chefsMenuId
            }
    }
}
