/*
 * Shows the restaurant details screen. onCreate reads the restaurant id, an optional festival id,
 * a reservation and a chef's menu id from the launching intent. DetailsActivityScreenVariant then
 * picks a view model and a list of configurators for that combination. The binding is inflated
 * with that view model, and three handlers are bound to the controller for this activity's
 * lifecycle. Each configurator then adjusts the binding in list order. The companion builds the
 * launch intents, so the extra keys that are written and read stay in one place, and slide
 * animations run on both open and finish.
 */
package pl.lorretec.restaurantclub.restaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import java.io.Serializable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.chefsmenu.OpenChefsMenuRestaurantProfileHandler
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.controller.errors.SnackbarRetryErrorHandler
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdFromUriParser
import pl.lorretec.restaurantclub.utils.activity.close

class DetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so it applies to the window and to every
        // view inflated afterwards.
        setTheme(R.style.Theme_RestaurantClub_FitTop)
        super.onCreate(savedInstanceState)

        overrideSlideAnimations()

        // The extra takes priority, and the intent's data URI is parsed only when the extra is
        // absent. If neither yields an id, the activity is closed with this message.
        val restaurantId = getRestaurantId() ?: close("Restaurant not found")
        val festivalId = getFestivalId()
        val reservationTable = getReservationTable()
        val chefsMenuId = getChefsMenuId()

        // Any of these inputs except the restaurant id may be null, and the variant is chosen from
        // all four.
        val screenVariant = DetailsActivityScreenVariant.resolve(this, restaurantId, festivalId, reservationTable, chefsMenuId)

        // Data binding observes the view model's LiveData only once lifecycleOwner is set, so
        // without it the bound views would never update.
        val binding = DataBindingUtil.setContentView<ActivityDetailsBinding>(this, R.layout.activity_details).apply {
            lifecycleOwner = this@DetailsActivity
            viewModel = screenVariant.detailsViewModel
        }

        // Configurators run only after the view model is attached and the handlers are bound, so
        // they see a fully prepared binding.
        setupHandlers(binding)
        screenVariant.configurators.forEach { configurator ->
            configurator.configure(binding)
        }
    }

    private fun setupHandlers(binding: ActivityDetailsBinding) {
        // The handlers are registered against this activity's lifecycle. The snackbar handler is
        // given the root view of the details layout to show in.
        Controller.INSTANCE.bind(lifecycle,
            SnackbarRetryErrorHandler(binding.restaurantDetailsRoot),
            DialogErrorHandler(this),
            OpenChefsMenuRestaurantProfileHandler(this)
        )
    }

    /**
     * For example, a deep-link intent without the RestaurantId extra falls back to parsing its
     * data URI.
     */
    private fun getRestaurantId(): RestaurantId? =
        getExtraId(intent) ?: parseIdFromData(intent)

    private fun getExtraId(intent: Intent): RestaurantId? {
        val stringId = intent.getStringExtra(RESTAURANT_ID_KEY)
        return if (stringId != null) RestaurantId(stringId) else null
    }

    private fun parseIdFromData(intent: Intent): RestaurantId? {
        // A null data URI returns null without calling the parser.
        return intent.data?.let { RestaurantIdFromUriParser.Impl.parse(it) }
    }

    private fun getFestivalId(): FestivalId? {
        val stringId = intent.getStringExtra(FESTIVAL_ID_KEY)
        return if (stringId != null) FestivalId(stringId) else null
    }

    private fun getReservationTable(): Reservation? {
        // A missing extra, or a value that is not a Reservation, yields null.
        val table = intent.getSerializableExtra(RESERVATION_TABLE_KEY)
        return if (table is Reservation) table else null
    }

    private fun getChefsMenuId(): String? {
        val chefsMenuId = intent.getStringExtra(CHEFS_MENU_ID_KEY)
        return chefsMenuId
    }

    override fun finish() {
        super.finish()
        // Calling this right after finish replaces the default exit transition with the slide
        // animations.
        overrideSlideAnimations()
    }

    private fun overrideSlideAnimations() {
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * A per-variant step that DetailsActivityScreenVariant supplies, applied to the already bound
     * layout.
     */
    interface Configurator {
        fun configure(binding: ActivityDetailsBinding)
    }

    companion object {
        private const val RESTAURANT_ID_KEY = "pl.lorretec.restaurantclub.RestaurantId"
        private const val RESERVATION_TABLE_KEY = "pl.lorretec.restaurantclub.Reservation"
        private const val FESTIVAL_ID_KEY = "pl.lorretec.restaurantclub.FestivalId"
        private const val CHEFS_MENU_ID_KEY = "chefs_menu_id"

        /**
         * A null festival id or reservation is stored as a null extra, which the getters above
         * read back as null.
         */
        fun intent(context: Context, restaurantId: RestaurantId, festivalId: FestivalId?, reservationTable: Reservation?): Intent {
            return Intent(context, DetailsActivity::class.java)
                .putExtra(RESTAURANT_ID_KEY, restaurantId.value)
                .putExtra(FESTIVAL_ID_KEY, festivalId?.value)
                .putExtra(RESERVATION_TABLE_KEY, reservationTable as Serializable?)
        }

        /**
         * Used only by startChefsMenuDetail. It carries no festival or reservation extras, so
         * those read back as null.
         */
        private fun intent(context: Context, chefsMenuId: String, restaurantId: RestaurantId): Intent {
            return Intent(context, DetailsActivity::class.java)
                .putExtra(CHEFS_MENU_ID_KEY, chefsMenuId)
                .putExtra(RESTAURANT_ID_KEY, restaurantId.value)
        }

        fun start(context: Context, restaurantId: RestaurantId, festivalId: FestivalId? = null, reservationTable: Reservation? = null) {
            context.startActivity(intent(context, restaurantId, festivalId, reservationTable))
        }

        fun startChefsMenuDetail(context: Context, chefsMenuId: String, restaurantId: RestaurantId) {
            context.startActivity(intent(context, chefsMenuId, restaurantId))
        }
    }
}
