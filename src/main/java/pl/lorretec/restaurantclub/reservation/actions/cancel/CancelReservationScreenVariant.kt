/*
 * Picks how the cancel-reservation screen behaves for a daily or a festival reservation, supplying
 * the view model, visibility flags, configurators and event handlers the activity uses. Both
 * variants share one flow: a CancelReservationClickEvent opens a confirmation dialog whose yes
 * button calls the shared CancelReservationSender, and the ReservationCanceledEvent it posts opens
 * a success dialog that finishes the activity. Festival adds an info popup, an edit-link handler
 * and a fetch on load.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import android.view.View
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.ActivityResults
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.controller.errors.SnackbarRetryErrorHandler
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.actions.CancelReservationClickEvent
import pl.lorretec.restaurantclub.reservation.actions.openEditReservationUrlHandler
import pl.lorretec.restaurantclub.utils.activity.finishWithResult
import pl.lorretec.restaurantclub.utils.dialogs.doJust

sealed class CancelReservationScreenVariant(
    protected val reservationId: ReservationId,
    protected val activity: CancelReservationActivity
) {
    /**
     * Passed to every activity.viewModels lookup here, so the view models it builds are given this
     * reservation's id.
     */
    protected val viewModelFactory = ReservationViewModelFactory(reservationId)

    abstract val viewModel: CancelReservationContract.ViewModel
    abstract val visibilityViewModel: CancelReservationContract.VisibilityViewModel

    /**
     * Lazy delegate: the sender comes from the activity's view model store on first read, so
     * variants built on the same activity get the same instance.
     */
    val cancelReservationSender by activity.viewModels<CancelReservationSender> { viewModelFactory }

    open val configurators: Set<CancelReservationActivity.Configurator> = setOf(ToolbarConfigurator(activity))

    /**
     * Built in the base constructor, where it reads the sender and calls instance methods;
     * cancelReservationRoot is looked up at that moment, so a variant must be created after the
     * activity's layout is set.
     */
    @Suppress("LeakingThis")
    open val handlers: Set<Controller.Handler<out Controller.Event>> = setOf(
        object : Controller.Handler<CancelReservationClickEvent>(CancelReservationClickEvent::class.java) {
            override fun handle(event: CancelReservationClickEvent) {
                showCancelReservationAlertDialog(cancelReservationSender)
            }
        },
        object : Controller.Handler<CancelReservationContract.ReservationCanceledEvent>(CancelReservationContract.ReservationCanceledEvent::class.java) {
            override fun handle(event: CancelReservationContract.ReservationCanceledEvent) {
                showCancellationSuccessfulDialog()
            }
        },
        DialogErrorHandler(activity),
        SnackbarRetryErrorHandler(activity.findViewById<View>(R.id.cancelReservationRoot))
    )

    open fun load() {}

    class Daily(reservationId: ReservationId, activity: CancelReservationActivity) :
        CancelReservationScreenVariant(reservationId, activity) {
        companion object {
            private const val MAX_MINUTES_BEFORE = 30
        }

        /**
         * Constructed directly, not through the activity's view model store, so each Daily
         * instance gets its own view model.
         */
        override val viewModel = CancelDailyReservationViewModel(MAX_MINUTES_BEFORE)
        override val visibilityViewModel = CancelReservationContract.VisibilityViewModel(false, false, true)
    }

    class Festival(reservationId: ReservationId, activity: CancelReservationActivity) :
        CancelReservationScreenVariant(reservationId, activity) {
        override val viewModel by activity.viewModels<CancelFestivalReservationViewModel> { viewModelFactory }
        override val visibilityViewModel = CancelReservationContract.VisibilityViewModel(true, true, true)

        /**
         * These are getters, so every read builds a new set from the base entries plus the extra
         * one.
         */
        override val configurators: Set<CancelReservationActivity.Configurator>
            get() = super.configurators + InfoPopupConfigurator(activity)

        override val handlers: Set<Controller.Handler<out Controller.Event>>
            get() = super.handlers + openEditReservationUrlHandler(activity)

        /**
         * Only Festival fetches data on load; Daily keeps the empty base load.
         */
        override fun load() {
            super.load()
            viewModel.fetch()
        }
    }

    /**
     * Yes forwards to the listener, which the click handler passes as the shared sender, starting
     * the cancellation; no just dismisses.
     */
    internal fun showCancelReservationAlertDialog(listener: CancelReservationContract.OnCancelReservationConfirmedListener) {
        MaterialAlertDialogBuilder(activity)
            .setPositiveButton(R.string.yes, doJust(listener::onConfirmed))
            .setNegativeButton(R.string.no, null)
            .setMessage(R.string.cancel_reservation_title_label)
            .create()
            .show()
    }

    /**
     * Not cancelable, so the acknowledge button is the only way out, and it closes the activity
     * with the canceled result.
     */
    internal fun showCancellationSuccessfulDialog() {
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.cancel_reservation_success_label)
            .setPositiveButton(R.string.understand_label, doJust { activity.finishWithResult(ActivityResults.RESERVATION_CANCELED) })
            .setCancelable(false)
            .create()
            .show()
    }
}
