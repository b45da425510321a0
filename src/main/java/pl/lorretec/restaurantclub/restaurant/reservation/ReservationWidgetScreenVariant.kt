/*
 * Picks one of three reservation flows (DayToDay, Festival, ChefsMenu) from the ids handed to the
 * reservation widget and supplies the parts that flow needs. newInstance chooses the subclass.
 * Each subclass provides a view-model factory, a price-per-guest source, a reservation form and a
 * handler for ReservationCreatedEvent. The base class wires these into a header configurator and a
 * content configurator, which share one summary view model and one form instance. Abstract members
 * are read only through lazy delegates, so nothing touches them before the subclass has finished
 * constructing.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.LayoutReservationWidgetHeaderBinding
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.CreateReservationForm
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.chefsmenu.SharedChefsMenuProfileLoader
import pl.lorretec.restaurantclub.restaurant.festival.FestivalRestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.festival.SharedFestivalInfoLoader
import pl.lorretec.restaurantclub.reservation.menu.ChooseMenuActivity
import pl.lorretec.restaurantclub.reservation.upsell.UpSellActivity

sealed class ReservationWidgetScreenVariant(
    protected val restaurantId: RestaurantId,
    private val fragment: ReservationWidgetFragment,
) {

    /**
     * Read eagerly at construction, so the fragment must already be attached to an activity;
     * otherwise requireActivity throws IllegalStateException.
     */
    private val activity = fragment.requireActivity()

    /**
     * Activity-scoped: if the activity already holds a VariantTableReservationProviderLoader, that
     * instance is returned and factoryProducer is never called. The producer runs only on first
     * access, after the subclass has set up its factory.
     */
    private val tableReservationLoader by activity.viewModels<VariantTableReservationProviderLoader>(
        factoryProducer = { factory },
    )

    /**
     * Always built with the daily factory, whatever the variant, because it is independent of the
     * abstract factory.
     */
    private val reservationSender by activity.viewModels<CreateReservationSender>(
        factoryProducer = { RestaurantDetailsViewModelsFactory(restaurantId) },
    )

    protected abstract val factory: ViewModelProvider.Factory

    /**
     * A plain lazy object rather than a ViewModelProvider one, so it lives as long as this
     * variant. The single instance is passed to both configurators, which is how they share
     * summary state.
     */
    private val summaryViewModel by lazy { ReservationWidgetSummaryViewModel(pricePerGuestProvider) }

    protected abstract val pricePerGuestProvider: ReservationWidgetContract.PricePerGuestProvider

    /**
     * Lazy, so the configurators and the form they receive are created on first access rather than
     * in the base constructor, where overridden properties would not yet be initialised.
     */
    val headerConfigurator by lazy { createHeaderConfigurator() }

    val contentConfigurator by lazy { createContentConfigurator() }

    protected abstract val createReservationForm: CreateReservationForm

    private fun createHeaderConfigurator() =
        ReservationWidgetHeaderConfigurator(fragment, reservationSender, summaryViewModel, createReservationForm)

    private fun createContentConfigurator() =
        ReservationWidgetContentConfigurator(fragment, tableReservationLoader, createReservationForm, summaryViewModel)

    /**
     * Subclasses add their own handlers to this empty base set.
     */
    open fun getHandlers(): Set<Controller.Handler<out Controller.Event>> = emptySet()

    private class DayToDay(
        val fragment: ReservationWidgetFragment,
        restaurantId: RestaurantId,
    ) : ReservationWidgetScreenVariant(restaurantId, fragment) {
        // Used both by the table loader and, through the base class, as the variant's factory.
        override val factory by lazy { RestaurantDetailsViewModelsFactory(restaurantId) }
        override val pricePerGuestProvider by lazy { DayToDayPriceProvider() }

        override val createReservationForm by lazy { CreateReservationForm.CreateDailyReservationForm(restaurantId) }

        // The widget is dismissed after the up-sell screen is started.
        override fun getHandlers() = super.getHandlers().plus(object : Controller.Handler<ReservationCreatedEvent>(ReservationCreatedEvent::class.java) {
            override fun handle(event: ReservationCreatedEvent) {
                UpSellActivity.start(fragment.requireContext(), event.reservationId, UpSellActivity.Mode.DAILY)
                fragment.dismiss()
            }
        })
    }

    private class Festival(
        val fragment: ReservationWidgetFragment,
        restaurantId: RestaurantId,
        private val festivalId: FestivalId,
        reservationTable: Reservation?,
    ) : ReservationWidgetScreenVariant(restaurantId, fragment) {
        override val factory by lazy { FestivalRestaurantDetailsViewModelsFactory(restaurantId, festivalId, reservationTable) }

        /**
         * Same activity-scoped lookup as the base loaders. It reuses this variant's factory, so
         * the festival and reservation table passed in reach the loader.
         */
        private val sharedFestivalInfoLoader by fragment.requireActivity().viewModels<SharedFestivalInfoLoader>(
            factoryProducer = { factory }
        )

        /**
         * The price comes from the festival info loader. The ChefsMenu and DayToDay variants use
         * the daily provider instead.
         */
        override val pricePerGuestProvider by lazy { FestivalPriceProvider(sharedFestivalInfoLoader) }

        override val createReservationForm by lazy { CreateReservationForm.CreateFestivalReservationForm(festivalId, restaurantId) }

        /**
         * Like DayToDay, the handler opens the next screen and then dismisses the widget, but here
         * the next screen is menu selection without a chef's menu id.
         */
        override fun getHandlers() = super.getHandlers().plus(object : Controller.Handler<ReservationCreatedEvent>(ReservationCreatedEvent::class.java) {
            override fun handle(event: ReservationCreatedEvent) {
                ChooseMenuActivity.start(fragment.requireContext(), event.reservationId)
                fragment.dismiss()
            }
        })
    }

    private class ChefsMenu(
        val fragment: ReservationWidgetFragment,
        restaurantId: RestaurantId,
        val chefsMenuId: String,
        reservationTable: Reservation?,
    ) : ReservationWidgetScreenVariant(restaurantId, fragment){
        override val factory by lazy { ChefsMenuProfileViewModelsFactory(chefsMenuId, restaurantId, reservationTable) }

        /**
         * Chef's menu reservations reuse the daily per-guest pricing.
         */
        override val pricePerGuestProvider by lazy { DayToDayPriceProvider() }

        private val sharedChefsMenuProfileLoader by fragment.requireActivity().viewModels<SharedChefsMenuProfileLoader>(
            factoryProducer = { factory }
        )

        /**
         * Being lazy, the blocking wait below happens on whichever thread first reads the form,
         * which is when a configurator is first created.
         */
        override val createReservationForm by lazy {
            // Blocks until the profile is loaded; the first menu's id is used, "-1" when it has none
            CreateReservationForm.CreateChefsMenuReservationForm(
                restaurantId = restaurantId,
                chefsMenuId = chefsMenuId,
                menuId = sharedChefsMenuProfileLoader.info
                    .map { it.chefsMenuProfile }
                    .blockingGet()
                    .menu
                    .first()
                    .id ?: "-1",
            )
        }

        override fun getHandlers() = super.getHandlers().plus(object : Controller.Handler<ReservationCreatedEvent>(ReservationCreatedEvent::class.java) {
            override fun handle(event: ReservationCreatedEvent) {
                // Passes the chef's menu id along so menu selection is tied to this chef's menu.
                ChooseMenuActivity.start(fragment.requireContext(), event.reservationId, chefsMenuId)
                fragment.dismiss()
            }
        })
    }

    companion object {
        /**
         * The festival id takes priority. For example, with festivalId and chefsMenuId both
         * non-null, Festival is returned and chefsMenuId is ignored. DayToDay is used only when
         * both are null, and it drops reservationTable.
         */
        fun newInstance(
            fragment: ReservationWidgetFragment,
            restaurantId: RestaurantId,
            festivalId: FestivalId?,
            reservationTable: Reservation?,
            chefsMenuId: String?,
        ): ReservationWidgetScreenVariant {
            if (festivalId != null) {
                return Festival(fragment, restaurantId, festivalId, reservationTable)
            } else if (chefsMenuId != null) {
                return ChefsMenu(fragment, restaurantId, chefsMenuId, reservationTable)
            } else {
                return DayToDay(fragment, restaurantId)
            }
        }
    }

    /**
     * Implemented by the content configurator, which fills the table selection form layout.
     */
    interface ContentConfigurator {
        fun configure(binding: LayoutTableSelectionFormBinding)
    }

    /**
     * Implemented by the header configurator, which fills the widget header layout.
     */
    interface HeaderConfigurator {
        fun configure(binding: LayoutReservationWidgetHeaderBinding)
    }
}
