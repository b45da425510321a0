/*
 * Builds the screen where menus are chosen for one reservation. The screen takes the reservation
 * code and an optional chef's menu id from the launching intent. It creates three view models that
 * share one factory keyed by that code. ChoosableMenusConfigurator then wires them into the bound
 * layout. The toolbar is set up next, and data loading waits until the first resume. The companion
 * builds the intent under the same extra keys that onCreate reads back.
 */
package pl.lorretec.restaurantclub.reservation.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityChooseMenuBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

class ChooseMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is bound to this activity's lifecycle, so it is attached before any view or
        // view model exists.
        Controller.INSTANCE.bind(this.lifecycle, MenuChangedEventHandler(this))

        // When the code extra is absent, close is called with a message before any layout is
        // inflated.
        val reservationCode = obtainReservationCode() ?: close("Reservation not found")

        val binding = DataBindingUtil.setContentView<ActivityChooseMenuBinding>(this, R.layout.activity_choose_menu)

        // Sharing one producer makes the view model and both form senders receive the same
        // reservation code.
        val factoryProducer = { ReservationViewModelFactory(reservationCode) }
        // The delegate is lazy: the instance is created on first read, which here happens when it
        // is assigned to the binding.
        val viewModel by viewModels<ChooseMenuViewModel>(factoryProducer = factoryProducer)
        val formSender by viewModels<ChooseMenuFormSender>(factoryProducer = factoryProducer)
        val dailyUpsellFormSender by viewModels<ChooseMenuDailyFormSender>(factoryProducer = factoryProducer)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.menuViewModel = viewModel

        val menusConfigurator =
            ChoosableMenusConfigurator(
                this,
                reservationCode,
                viewModel,
                formSender,
                dailyUpsellFormSender,
                obtainChefsMenuId()
            )
        menusConfigurator.configure(binding)
        setUpToolbar(binding)

        // Loading runs once, on the first ON_RESUME, rather than directly in onCreate.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, viewModel::loadReservationData)

        setupDefaultErrorHandlers(binding)
    }

    private fun setUpToolbar(binding: ActivityChooseMenuBinding) {
        setSupportActionBar(binding.chooseMenuToolbar)
        binding.chooseMenuToolbar.setNavigationOnClickListener { finish() }

        // The animator is kept alive only through the lifecycle observer registration.
        DisappearingToolbarAnimator(
            binding.chooseMenuToolbar,
            binding.chooseMenuScrollableContent,
            binding.chooseMenuTitleWithCount
        ).also { lifecycle.addObserver(it) }
    }

    /**
     * Returns null when the extra is missing, which triggers the close branch in onCreate.
     */
    private fun obtainReservationCode() =
        intent.getStringExtra(RESERVATION_CODE_KEY)?.let { ReservationId(it) }

    /**
     * Null when the activity was started without a chef's menu.
     */
    private fun obtainChefsMenuId() = intent.getStringExtra(CHEFS_MENU_ID_KEY)

    /**
     * configure receives the binding after setContentView, so implementations can reach every view
     * in the layout.
     */
    interface Configurator {
        fun configure(binding: ActivityChooseMenuBinding)
    }

    companion object {
        /**
         * Both keys must match between intent() and the obtain functions.
         */
        private const val RESERVATION_CODE_KEY = "RESERVATION_CODE_KEY"
        private const val CHEFS_MENU_ID_KEY = "CHEFS_MENU_ID"

        fun start(
            context: Context,
            reservationId: ReservationId,
            chefsMenu: String? = null,
        ) {
            context.startActivity(intent(context, reservationId, chefsMenu))
        }

        /**
         * A null chefsMenu is still put as an extra, so obtainChefsMenuId reads it back as null.
         */
        fun intent(context: Context, reservationId: ReservationId, chefsMenu: String?): Intent {
            return Intent(context, ChooseMenuActivity::class.java)
                .putExtra(RESERVATION_CODE_KEY, reservationId.code)
                .putExtra(CHEFS_MENU_ID_KEY, chefsMenu)
        }
    }
}
