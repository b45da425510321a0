/*
 * Runs the up-sell step of a reservation in two variants that differ only in the view-model
 * factory that builds their models and the summary mode they open afterwards. The activity takes
 * configurators and event handlers from a variant and calls load, which links the confirm sender
 * to the quantities source before the source fetches. The handlers react to controller events by
 * opening an up-sell popup, asking for age confirmation, or moving on to the summary when up-sells
 * are updated or none are available.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller.Event
import pl.lorretec.restaurantclub.controller.Controller.Handler
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.AgeConfirmationListener
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.AgeConfirmationNeededEvent
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.NoAvailableUpSellsEvent
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.ReservationUpSellsUpdatedEvent
import pl.lorretec.restaurantclub.reservation.upsell.UpSellContract.UpSellSelectedEvent
import pl.lorretec.restaurantclub.reservation.upsell.popup.UpSellPopupDialog
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.dialogs.doJust

sealed class UpSellScreenVariant(
    protected val activity: UpSellActivity,
    protected val reservationId: ReservationId
) {

    /**
     * Both viewModels delegates below run their factory lambda only when source or sender is first
     * used, so subclasses can build this with by lazy from their constructor arguments.
     */
    protected abstract val viewModelFactory: ViewModelProvider.Factory

    /**
     * Both models are scoped to the activity through the same factory, so the configurator, load
     * and the handlers all share one source and one sender.
     */
    private val source by activity.viewModels<MutableQuantitiesUpSellsSource> { viewModelFactory }

    private val sender by activity.viewModels<ConfirmUpSellsSender> { viewModelFactory }

    /**
     * The getter builds a new array and a new configurator on every read.
     */
    open val configurators: Array<UpSellActivity.Configurator>
        get() = arrayOf(
            UpSellActivityConfigurator(activity, source, sender)
        )

    /**
     * The sender gets the same source instance before the fetch starts.
     */
    open fun load() {
        sender.setUpSellsQuantitiesSource(source)
        source.fetch()
    }

    /**
     * Each read creates fresh handlers, and the sender also serves as the listener for age
     * confirmation.
     */
    open val handlers: Array<Handler<out Event>> get() {
        val supportFragmentManager = activity.supportFragmentManager
        val ageConfirmationListener = sender
        return arrayOf(
            UpSellPopupHandler(supportFragmentManager, reservationId),
            AgeConfirmationPopupHandler(activity, ageConfirmationListener),
            object :
                Handler<ReservationUpSellsUpdatedEvent>(ReservationUpSellsUpdatedEvent::class.java) {
                // The summary opens without finishing this activity, so the up-sell screen stays
                // on the back stack.
                override fun handle(event: ReservationUpSellsUpdatedEvent) {
                    startReservationSummary()
                }
            },
            object :
                Handler<NoAvailableUpSellsEvent>(NoAvailableUpSellsEvent::class.java) {
                // With nothing to offer, the screen moves straight on and, unlike the updated case
                // above, removes itself from the back stack.
                override fun handle(event: NoAvailableUpSellsEvent) {
                    skipUpSellScreen()
                }
            },
        )
    }

    protected abstract fun startReservationSummary()

    /**
     * The summary is started before finish is called.
     */
    private fun skipUpSellScreen() {
        startReservationSummary()
        activity.finish()
    }

    private class AgeConfirmationPopupHandler(
        private val context: Context,
        private val ageConfirmationListener: AgeConfirmationListener
    ) : Handler<AgeConfirmationNeededEvent>(AgeConfirmationNeededEvent::class.java) {
        /**
         * Only the positive button reports back through onAgeConfirmed; the negative button has no
         * listener and just closes the dialog.
         */
        override fun handle(event: AgeConfirmationNeededEvent) {
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.up_sell_age_confirmation_dialog_title)
                .setPositiveButton(
                    R.string.up_sell_age_confirmation_dialog_positive,
                    doJust(ageConfirmationListener::onAgeConfirmed)
                )
                .setNegativeButton(R.string.up_sell_age_confirmation_dialog_negative, null)
                .create()
                .show()
        }
    }

    private class UpSellPopupHandler(
        private val fragmentManager: FragmentManager,
        private val reservationId: ReservationId
    ) : Handler<UpSellSelectedEvent>(UpSellSelectedEvent::class.java) {
        /**
         * The popup is shown under a fixed tag, and the selection is logged to analytics with the
         * up-sell's id and name.
         */
        override fun handle(event: UpSellSelectedEvent) {
            UpSellPopupDialog.getInstance(event.upSellId, reservationId)
                .show(fragmentManager, "up_sell_popup_tag")
            RestaurantClubApplication.ANALYTICS.log(AnalyticsEvent.SelectUpSell(event.upSellId, event.upSellName))
        }
    }

    /**
     * Builds its models with DailyReservationViewModelFactory and confirms in DAY_TO_DAY_CONFIRM
     * mode.
     */
    class Daily(activity: UpSellActivity, reservationId: ReservationId)
        : UpSellScreenVariant(activity, reservationId) {

        override val viewModelFactory by lazy {
            DailyReservationViewModelFactory(reservationId)
        }

        override fun startReservationSummary() {
            ReservationSummaryActivity.start(
                activity,
                reservationId,
                ReservationSummaryActivity.Companion.Mode.DAY_TO_DAY_CONFIRM
            )
        }

    }
    /**
     * Builds its models with ReservationViewModelFactory and confirms in FESTIVAL_CONFIRM mode.
     */
    class Festival(activity: UpSellActivity, reservationId: ReservationId)
        : UpSellScreenVariant(activity, reservationId) {

        override val viewModelFactory by lazy {
            ReservationViewModelFactory(reservationId)
        }

        override fun startReservationSummary() {
            ReservationSummaryActivity.start(
                activity,
                reservationId,
                ReservationSummaryActivity.Companion.Mode.FESTIVAL_CONFIRM
            )
        }
    }
}
