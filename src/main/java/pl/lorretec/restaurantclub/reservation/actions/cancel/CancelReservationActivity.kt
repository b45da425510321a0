/*
 * Hosts the cancel-reservation screen: it reads the reservation id and mode from its launching
 * intent, lets the mode build a screen variant, and assigns that variant's view models to the
 * data-binding layout. The variant's configurators then adjust the binding, its handlers are bound
 * to the shared Controller with this activity's lifecycle, and its load is scheduled for
 * ON_RESUME. The companion's intent factory writes the same two extras that onCreate reads,
 * storing the mode as its ordinal.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityCancelReservationBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class CancelReservationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reservationId = getReservationId()
        // Later lines use reservationId as non-null, which compiles only because close returns
        // Nothing, so this branch ends onCreate.
        if (reservationId == null) {
            close("ReservationId not found")
        }

        val mode = getMode()
        if (mode == null) {
            close("Screen mode not specified")
        }

        val binding =
            DataBindingUtil.setContentView<ActivityCancelReservationBinding>(this, R.layout.activity_cancel_reservation)
        val screenVariant = mode.getScreenVariant(reservationId, this)

        // The lifecycle owner lets the binding observe the LiveData exposed by the assigned view
        // models.
        binding.lifecycleOwner = this
        binding.cancelButtonViewModel = CancelReservationButtonViewModel(screenVariant.cancelReservationSender)
        binding.viewModel = screenVariant.viewModel
        binding.visibilityViewModel = screenVariant.visibilityViewModel

        // Configurators run after the view models are set, so they can adjust a fully populated
        // binding.
        executeConfigurators(screenVariant, binding)
        bindHandlers(screenVariant)
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            screenVariant.load()
        }
    }


    private fun bindHandlers(screenVariant: CancelReservationScreenVariant) {
        screenVariant.handlers.forEach {
            Controller.INSTANCE.bind(lifecycle, it)
        }
    }

    private fun executeConfigurators(
        screenVariant: CancelReservationScreenVariant,
        binding: ActivityCancelReservationBinding
    ) {
        screenVariant.configurators.forEach {
            it.configure(binding)
        }
    }

    /**
     * The id travels as its plain code string and is rewrapped here.
     */
    private fun getReservationId(): ReservationId? = intent?.getStringExtra(RESERVATION_ID_KEY)?.let { ReservationId(it) }

    /**
     * The stored ordinal is mapped back through Mode.values(), so it relies on the constant order
     * used when intent() wrote it; getInt returns 0 for a missing key in an existing bundle, which
     * selects DAILY.
     */
    private fun getMode() = intent?.extras?.getInt(MODE_EXTRA)?.let { Mode.values()[it] }

    /**
     * Each constant builds its own screen variant, so the single ordinal extra decides both
     * content and behaviour.
     */
    enum class Mode {
        DAILY {
            override fun getScreenVariant(reservationId: ReservationId, activity: CancelReservationActivity) =
                CancelReservationScreenVariant.Daily(reservationId, activity)
        },

        FESTIVAL {
            override fun getScreenVariant(reservationId: ReservationId, activity: CancelReservationActivity) =
                CancelReservationScreenVariant.Festival(reservationId, activity)
        };

        abstract fun getScreenVariant(reservationId: ReservationId, activity: CancelReservationActivity): CancelReservationScreenVariant
    }

    interface Configurator {
        fun configure(binding: ActivityCancelReservationBinding)
    }

    companion object {
        private const val MODE_EXTRA = "pl.lorretec.restaurantclub.reservation.actions.cancel.MODE_EXTRA"
        private const val RESERVATION_ID_KEY = "reservation_id_key"

        /**
         * Reordering Mode constants changes what an ordinal written here resolves to.
         */
        fun intent(context: Context, reservationId: ReservationId, mode: Mode) = Intent(context, CancelReservationActivity::class.java)
            .putExtra(RESERVATION_ID_KEY, reservationId.code)
            .putExtra(MODE_EXTRA, mode.ordinal)
    }
}
