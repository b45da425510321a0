/*
 * Shows one reservation summary screen whose behaviour comes from a ScreenVariant chosen by the
 * Mode carried in the launching Intent. The companion builds that Intent from a ReservationId and
 * a Mode. onCreate reads both back, asks the Mode for its variant, and installs the variant's
 * fragment factory. It then binds the variant's handlers to the lifecycle, hands its view models
 * to the data-bound layout and runs its configurators. Activity results are later forwarded to the
 * same variant.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

class ReservationSummaryActivity : AppCompatActivity() {

    companion object {
        /**
         * The reservation is stored by its code and the mode by its ordinal, so
         * obtainReservationId and obtainScreenMode must read the same keys with matching types.
         */
        fun intent(context: Context, reservationId: ReservationId, mode: Mode): Intent {
            return Intent(context, ReservationSummaryActivity::class.java)
                .putExtra(RESERVATION_ID, reservationId.code)
                .putExtra(SCREEN_MODE, mode.ordinal)
        }

        fun start(context: Context, reservationId: ReservationId, mode: Mode) {
            context.startActivity(intent(context, reservationId, mode))
        }

        private const val SCREEN_MODE = "screen_mode"
        /**
         * Default for a missing mode extra. No enum ordinal is negative, so -1 cannot match a real
         * Mode.
         */
        private const val NO_MODE_ORDINAL = -1
        private const val RESERVATION_ID = "reservation_id"
        private const val ERROR_MESSAGE = "Couldn't configure reservations summary screen"

        /**
         * Each constant builds one ScreenVariant, pairing festival or day-to-day with confirm or
         * review. Only the ordinal travels through the Intent, so reordering the constants changes
         * which variant an already-built Intent opens.
         */
        enum class Mode {
            FESTIVAL_CONFIRM {
                override fun getScreenVariant(
                    activity: ReservationSummaryActivity,
                    reservationId: ReservationId
                ) = ScreenVariant.ConfirmFestival(activity, reservationId)
            },
            DAY_TO_DAY_CONFIRM {
                override fun getScreenVariant(
                    activity: ReservationSummaryActivity,
                    reservationId: ReservationId
                ) = ScreenVariant.ConfirmDayToDay(activity, reservationId)
            },
            FESTIVAL_REVIEW {
                override fun getScreenVariant(
                    activity: ReservationSummaryActivity,
                    reservationId: ReservationId
                ) = ScreenVariant.ReviewFestival(activity, reservationId)

            },
            DAY_TO_DAY_REVIEW {
                override fun getScreenVariant(
                    activity: ReservationSummaryActivity,
                    reservationId: ReservationId
                ) = ScreenVariant.ReviewDayToDay(activity, reservationId)

            };

            abstract fun getScreenVariant(
                activity: ReservationSummaryActivity,
                reservationId: ReservationId
            ): ScreenVariant
        }
    }

    /**
     * Captured from the variant in onCreate so onActivityResult can forward results without
     * keeping the whole variant.
     */
    private lateinit var onScreenVariantActivityResult: (Int, Int, Intent?) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // close returns Nothing, so a missing id or mode ends onCreate here and nothing below
        // runs.
        val reservationId = obtainReservationId() ?: close(ERROR_MESSAGE)
        val mode = obtainScreenMode() ?: close(ERROR_MESSAGE)

        val screenVariant = mode.getScreenVariant(this, reservationId)
        // The factory is installed before super.onCreate because fragments restored from
        // savedInstanceState are recreated during that call and need the variant's factory.
        supportFragmentManager.fragmentFactory = screenVariant.fragmentFactory()

        super.onCreate(savedInstanceState)

        onScreenVariantActivityResult = screenVariant::onActivityResult
        // Each handler is bound against this activity's lifecycle rather than the application's.
        screenVariant.handlers.forEach { handler -> Controller.INSTANCE.bind(lifecycle, handler) }
        val binding: ActivityReservationSummaryBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_reservation_summary
        )
        // Lets the layout observe the LiveData exposed by the view models.
        binding.lifecycleOwner = this
        binding.motivatorViewModel = screenVariant.motivatorViewModel
        binding.headerViewModel = screenVariant.headerViewModel
        setUpToolbar(binding)
        setupDefaultErrorHandlers(binding)
        // Runs last, so every configurator receives a binding that already holds the view models,
        // toolbar setup and error handlers.
        executeConfigurators(screenVariant, binding)
    }

    private fun executeConfigurators(screenVariant: ScreenVariant, binding: ActivityReservationSummaryBinding) {
        screenVariant.configurators.forEach { configurator ->
            configurator.configure(binding)
        }
    }

    private fun setUpToolbar(binding: ActivityReservationSummaryBinding) {
        setSupportActionBar(binding.reservationSummaryToolbar)

        binding.reservationSummaryToolbar.setNavigationOnClickListener { finish() }

        // Registered as a lifecycle observer, so it receives this activity's lifecycle events. It
        // is given the toolbar, the scrolling content and the title view.
        DisappearingToolbarAnimator(
            navigationView = binding.reservationSummaryToolbar,
            scrollableContent = binding.reservationSummaryScrollableContent,
            edgeView = binding.reservationSummaryTitle
        )
            .let(lifecycle::addObserver)
    }

    private fun obtainReservationId(): ReservationId? {
        return intent.getStringExtra(RESERVATION_ID)
            ?.let(::ReservationId)
    }

    private fun obtainScreenMode(): Mode? {
        val modeOrdinal = intent.getIntExtra(SCREEN_MODE, NO_MODE_ORDINAL)
        // A missing extra yields -1 and thus null, which makes onCreate close. Otherwise the
        // ordinal indexes Mode.values(), so 3 gives DAY_TO_DAY_REVIEW.
        return if (modeOrdinal == NO_MODE_ORDINAL) {
            null
        } else {
            Mode.values()[modeOrdinal]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base call runs first, then the variant gets the same request code, result code and
        // data.
        super.onActivityResult(requestCode, resultCode, data)
        onScreenVariantActivityResult(requestCode, resultCode, data)
    }

    /** Applies variant-specific setup to the bound summary layout. */
    interface Configurator {
        fun configure(binding: ActivityReservationSummaryBinding)
    }
}
