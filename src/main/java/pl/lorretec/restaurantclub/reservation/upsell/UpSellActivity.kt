/*
 * Shows the up-sell screen for one reservation, in a mode chosen by the caller. The caller builds
 * the intent through the companion, which stores the reservation code and the mode ordinal as
 * extras. onCreate reads both extras back and calls close when either is missing. It then asks the
 * mode for an UpSellScreenVariant and binds that variant's handlers to Controller on this
 * activity's lifecycle. Next it applies the variant's configurators to the inflated binding and
 * defers the variant's load to ON_RESUME.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityUpSellBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

class UpSellActivity : AppCompatActivity() {

    /**
     * Lets a screen variant set up the inflated binding; a variant can supply several, and they
     * run in list order.
     */
    interface Configurator {
        fun configure(binding: ActivityUpSellBinding)
    }

    /**
     * Each constant builds its own screen variant. Only the ordinal travels in the intent, so
     * intent() and getMode() rely on the same constant order.
     */
    enum class Mode {
        DAILY {
            override fun getScreenVariant(
                activity: UpSellActivity,
                reservationId: ReservationId
            ): UpSellScreenVariant {
                return UpSellScreenVariant.Daily(activity, reservationId)
            }
        },
        FESTIVAL {
            override fun getScreenVariant(
                activity: UpSellActivity,
                reservationId: ReservationId
            ): UpSellScreenVariant {
                return UpSellScreenVariant.Festival(activity, reservationId)
            }
        };

        abstract fun getScreenVariant(
            activity: UpSellActivity,
            reservationId: ReservationId
        ): UpSellScreenVariant
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are checked before the layout is inflated.
        val reservationId = getReservationId() ?: close("Reservation ID not found")
        val mode = getMode() ?: close("Mode not found")
        val binding = DataBindingUtil.setContentView<ActivityUpSellBinding>(
            this,
            R.layout.activity_up_sell
        )
        // Needed so that LiveData-backed expressions in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        val screenVariant = mode.getScreenVariant(this, reservationId)
        bindHandlers(screenVariant)
        executeConfigurators(screenVariant, binding)
        setupDefaultErrorHandlers(binding)
        // Loading is left to the ON_RESUME event instead of running inside onCreate.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, screenVariant::load)
    }

    private fun executeConfigurators(
        screenVariant: UpSellScreenVariant,
        binding: ActivityUpSellBinding
    ) {
        screenVariant.configurators.forEach { it.configure(binding) }
    }

    private fun bindHandlers(screenVariant: UpSellScreenVariant) {
        // Every handler gets the activity's lifecycle, so Controller can tie each binding to it.
        screenVariant.handlers.forEach { Controller.INSTANCE.bind(lifecycle, it) }
    }

    private fun getReservationId(): ReservationId? {
        val reservationId = intent.getStringExtra(RESERVATION_ID)
        return reservationId?.let { ReservationId(code = it) }
    }

    private fun getMode(): Mode? {
        // A missing extra yields the -1 default, which maps to null. Otherwise the stored ordinal
        // indexes entries, so 1 becomes FESTIVAL.
        return intent.getIntExtra(MODE_EXTRA, NO_MODE_ORDINAL)
            .takeIf { it != NO_MODE_ORDINAL }
            ?.let { Mode.entries[it] }
    }

    companion object {
        private const val MODE_EXTRA = "pl.lorretec.restaurantclub.reservation.upsell.MODE_EXTRA"
        private const val RESERVATION_ID = "reservation_id"
        private const val NO_MODE_ORDINAL = -1

        fun start(context: Context, reservationId: ReservationId, mode: Mode) {
            context.startActivity(intent(context, reservationId, mode))
        }

        /**
         * For example, a FESTIVAL launch stores the reservation code string and the int 1.
         */
        fun intent(context: Context, reservationId: ReservationId, mode: Mode): Intent =
            Intent(context, UpSellActivity::class.java)
                .putExtra(RESERVATION_ID, reservationId.code)
                .putExtra(MODE_EXTRA, mode.ordinal)

        const val UP_SELL_POPUP_TAG = "up_sell_popup_tag"
    }
}
