/*
 * Wires the reserve footer into the reservation summary screen. It binds the confirmation handler,
 * obtains the sender view model, joins the fixed-id form to that sender and inflates a footer
 * whose button drives the sender. A successful send posts a ReserveClickEvent, and the handler
 * turns that event into navigation using this configurator's activity and event data.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm.daytoday

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutReservationReserveFooterBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.EventDataProvider
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class ReserveFooterConfigurator(
    private val factory: ViewModelProvider.Factory,
    internal val activity: ReservationSummaryActivity,
    private val reservationId: ReservationId,
    internal val eventDataProvider: EventDataProvider,
) : ReservationSummaryActivity.Configurator {

    /**
     * The handler is bound before the form and the sender are joined.
     */
    override fun configure(binding: ActivityReservationSummaryBinding) {
        bindHandlers()

        val applicationActivity = activity as ComponentActivity
        // This is a lazy delegate, so the factory creates the activity-scoped view model on first
        // access in the next line.
        val sender: ReservationSummaryReserveSender by applicationActivity.viewModels { factory }
        val senderButtonViewModel = SenderButtonViewModel(JustValidValidable, sender)

        activity.joinFormAndObserver(ReservationSummaryReserveForm(reservationId), sender)
        inflateReserveFooter(binding).bind(senderButtonViewModel)
    }

    /**
     * Passing the activity lifecycle ties the handler's registration to that lifecycle.
     */
    private fun bindHandlers() = Controller.INSTANCE.bind(activity.lifecycle, ReserveClickEventHandler(ReserveClickEvent::class.java, this))

    /**
     * Passing true for the attach argument adds the footer to the scrollable content container at
     * once.
     */
    private fun inflateReserveFooter(binding: ActivityReservationSummaryBinding) = LayoutReservationReserveFooterBinding.inflate(
        activity.layoutInflater,
        binding.reservationSummaryScrollableContentContainer,
        true
    )

    private fun LayoutReservationReserveFooterBinding.bind(senderButtonViewModel: SenderButtonViewModel) {
        // A lifecycle owner is needed so binding expressions can observe lifecycle-aware values in
        // the button model.
        lifecycleOwner = activity
        buttonViewModel = senderButtonViewModel
    }
}
