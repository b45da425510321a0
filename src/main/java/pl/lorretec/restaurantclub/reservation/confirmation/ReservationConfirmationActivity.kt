/*
 * Shows a confirmation screen built from three intent extras: a reservation code, a reservation
 * URL and optional calendar event data. The code selects the view model through a factory, and the
 * URL is given to that view model when the share button is pressed. Leaving the screen by the
 * toolbar or by Back posts FinishReservationFlow to the Controller. The handler bound in
 * setupController answers that event by starting MainActivity, so those handlers must be bound
 * before the user can leave. The calendar button posts an AddEventToCalendarEvent only when event
 * data was supplied.
 */
package pl.lorretec.restaurantclub.reservation.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.AddEventToCalendarEvent
import pl.lorretec.restaurantclub.controller.handlers.addEventToCalendarHandler
import pl.lorretec.restaurantclub.controller.handlers.PlainTextShareHandler
import pl.lorretec.restaurantclub.databinding.ActivityReservationConfirmationBinding
import pl.lorretec.restaurantclub.main.MainActivity
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.confirmation.ReservationConfirmationContract.FinishReservationFlow
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupAndShowUpOnToolbar
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers
import pl.lorretec.restaurantclub.utils.intents.EventData

class ReservationConfirmationActivity : AppCompatActivity() {

    companion object {
        private const val RESERVATION_CODE_KEY = "RESERVATION_CODE_KEY"
        private const val RESERVATION_EVENT_KEY = "RESERVATION_EVENT_KEY"
        private const val RESERVATION_URL_KEY = "RESERVATION_URL_KEY"

        /**
         * Builds the intent with intent() and starts it at once. Because the event data defaults
         * to null, callers that omit it get a screen whose calendar button does nothing.
         */
        fun start(
            context: Context,
            reservationCode: String,
            reservationUrl: String,
            reservationEventData: EventData? = null
        ) {
            val intent = intent(context, reservationCode, reservationUrl, reservationEventData)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it, so callers can launch it themselves. The event
         * data is read back with getSerializableExtra, so the EventData value travels as a
         * serializable extra.
         */
        fun intent(
            context: Context,
            reservationCode: String,
            reservationUrl: String,
            reservationEventData: EventData?
        ): Intent =
            Intent(context, ReservationConfirmationActivity::class.java)
                .putExtra(RESERVATION_CODE_KEY, reservationCode)
                .putExtra(RESERVATION_URL_KEY, reservationUrl)
                .putExtra(RESERVATION_EVENT_KEY, reservationEventData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The code and the URL are both required. If either extra is missing, close is called with
        // a message instead of setting up the screen.
        val id = obtainReservationCode() ?: close("Reservation id not found")
        val reservationUrl = obtainReservationUrl() ?: close("Reservation URL not found")

        // Setting the lifecycle owner lets LiveData used in the layout bindings, such as
        // imageTitleSubtitle, update the views.
        val binding = DataBindingUtil.setContentView<ActivityReservationConfirmationBinding>(
            this,
            R.layout.activity_reservation_confirmation
        ).apply { lifecycleOwner = this@ReservationConfirmationActivity }

        // The ViewModelProvider is scoped to this activity, so the same view model instance is
        // returned again after configuration changes.
        val viewModel = obtainViewModel(id).apply { binding.viewModel = this }
        setupController()
        setupToolbar(binding.toolbar)

        // The user fetch waits until the screen is resumed. The view model's starter is a
        // SingleSubject, so only the first fetch call has any effect.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.fetch() }
        setupDefaultErrorHandlers(binding)

        binding.reservationConfirmationShareButton.setOnClickListener {
            viewModel.shareReservation(reservationUrl)
        }

        // The event data is read from the intent on each click. If it is absent or of another
        // type, nothing is posted.
        binding.reservationAddToCalendarButton.setOnClickListener {
            obtainReservationEvent()?.let { event ->
                Controller.INSTANCE.post(AddEventToCalendarEvent(event))
            }
        }

    }

    private fun obtainViewModel(reservationId: ReservationId): ReservationConfirmationViewModel =
        ViewModelProvider(this, ReservationViewModelFactory(reservationId))
            .get(ReservationConfirmationViewModel::class.java)

    /**
     * The handlers are bound against this activity's lifecycle. One turns FinishReservationFlow
     * into MainActivity. The others handle the share event posted by the view model, showing the
     * given error string on failure, and the calendar event posted by the button.
     */
    private fun setupController() {
        Controller.INSTANCE.bind(
            lifecycle,
            object : Controller.Handler<FinishReservationFlow>(FinishReservationFlow::class.java) {
                override fun handle(event: FinishReservationFlow) {
                    MainActivity.start(this@ReservationConfirmationActivity, RequestCodes.MAIN_FROM_RESERVATION_CONFIRMATION)
                }
            },
            PlainTextShareHandler(this, R.string.reservation_confirmation_share_error),
            addEventToCalendarHandler(this)
        )
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setupAndShowUpOnToolbar(toolbar, R.drawable.ic_close)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { closeScreen() }
    }

    /**
     * Back is redirected into the same finish event, so the default back navigation does not run
     * here.
     */
    override fun onBackPressed() = closeScreen()

    private fun closeScreen() = Controller.INSTANCE.post(FinishReservationFlow)

    private fun obtainReservationCode(): ReservationId? = intent.getStringExtra(RESERVATION_CODE_KEY)?.let(::ReservationId)

    private fun obtainReservationUrl(): String? = intent.getStringExtra(RESERVATION_URL_KEY)

    private fun obtainReservationEvent(): EventData? {
        // The safe cast yields null both when the extra is missing and when it is not EventData.
        return intent.getSerializableExtra(RESERVATION_EVENT_KEY) as? EventData
    }

}
