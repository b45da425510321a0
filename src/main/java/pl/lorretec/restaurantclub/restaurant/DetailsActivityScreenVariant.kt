/*
 * Builds the restaurant details screen in one of three setups (plain day-to-day, festival or
 * chef's menu), picked by `resolve` from the ids the activity passes in. The base class holds the
 * view-model loaders, all scoped to the activity, and registers `loadData` to run on the
 * activity's first resume. Each subclass supplies its own view-model factory and page provider.
 * Each subclass also extends the configurator sequence and `loadData` with the extra loaders its
 * setup needs. Instances are built only through `resolve`, since all subclasses are private.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.common.loadingScreen.CompositeLoaderStateProvider
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.VariantTableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.chefsmenu.SharedChefsMenuProfileLoader
import pl.lorretec.restaurantclub.restaurant.configurators.FestivalPriceComponentConfigurator
import pl.lorretec.restaurantclub.restaurant.festival.FestivalRestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.festival.SharedFestivalInfoLoader
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsCollectionConfigurator
import pl.lorretec.restaurantclub.restaurant.pages.ChefsMenuPagesProvider
import pl.lorretec.restaurantclub.restaurant.pages.DayToDayPagesProvider
import pl.lorretec.restaurantclub.restaurant.pages.FestivalPagesProvider
import pl.lorretec.restaurantclub.restaurant.pages.PagesProvider
import pl.lorretec.restaurantclub.restaurant.pages.RestaurantDetailsPagesAdapter
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

sealed class DetailsActivityScreenVariant(
    protected val activity: DetailsActivity,
    protected val restaurantId: RestaurantId,
    protected open val chefsMenuId: String? = null,
) {

    /**
     * Uses its own factory rather than `factory`. The producer lambda runs only on first access,
     * after construction, so reading `chefsMenuId` there sees the `ChefsMenu` override instead of
     * the base default.
     */
    protected val restaurantSource by activity.viewModels<SharedRestaurantLoader>(
        factoryProducer = {
            RestaurantDetailsViewModelsFactory(
                restaurantId = restaurantId,
                chefsMenuId = chefsMenuId,
            )
        }
    )
    /**
     * The lambda defers reading `factory` until first access. The subclass initialises `factory`
     * only after the base constructor has run, so an eager read here would find it unset.
     */
    protected val reservableSource by activity.viewModels<RestaurantReservableLoader>(
        factoryProducer = { factory }
    )
    protected val tableLoader by activity.viewModels<VariantTableReservationProviderLoader>(
        factoryProducer = { factory }
    )
    /**
     * Lazy, so `restaurantSource` is not touched while the base constructor runs.
     */
    val detailsViewModel by lazy {
        DetailsViewModel(restaurantSource)
    }

    abstract val factory: ViewModelProvider.Factory

    abstract val pagesProvider: PagesProvider

    /**
     * Assigned in `init` and passed to `TabLayoutConfigurator` together with `pagesProvider`.
     */
    private val pagesAdapter: RestaurantDetailsPagesAdapter

    init {
        // Data is fetched once, on the first resume of the activity
        activity.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, ::loadData)
        // Runs after the lifecycle hook is registered; `loadData` itself is dispatched virtually,
        // so the subclass overrides that add extra fetches take effect.
        pagesAdapter = RestaurantDetailsPagesAdapter(activity)
    }

    /**
     * A getter, so each read builds fresh configurator instances. It reads `pagesProvider` and
     * `detailsViewModel` only when called, by which time the subclass fields are set. Subclasses
     * append to this base sequence of four.
     */
    open val configurators: Sequence<DetailsActivity.Configurator>
        get() = sequenceOf(
            TabLayoutConfigurator(activity, pagesAdapter, pagesProvider),
            ShareConfigurator(activity, detailsViewModel),
            AppBarConfigurator(activity),
            LoadingScreenConfigurator(
                activity,
                CompositeLoaderStateProvider(restaurantSource, reservableSource)
            )
        )

    /**
     * Overrides call this first and then fetch their own extra source.
     */
    protected open fun loadData() {
        restaurantSource.fetch()
        reservableSource.fetch()
    }

    private class DayToDay(
        activity: DetailsActivity,
        restaurantId: RestaurantId,
        private val reservationTable: Reservation?,
    ) : DetailsActivityScreenVariant(activity, restaurantId) {

        /**
         * Passes the preselected table but no chef's menu id, unlike the factory used by
         * `restaurantSource`.
         */
        override val factory: ViewModelProvider.Factory = RestaurantDetailsViewModelsFactory(
            restaurantId = restaurantId, tableInfo = reservationTable
        )

        override val pagesProvider = DayToDayPagesProvider(
            restaurantSource, restaurantId
        )

        /**
         * The reservation widget gets neither a festival id (the positional null) nor a chef's
         * menu id.
         */
        override val configurators
            get() = super.configurators
                .plus(
                    HeadersConfigurator(
                        activity,
                        restaurantId,
                        restaurantSource
                    )
                )
                .plus(
                    ReservationWidgetConfigurator(
                        activity,
                        restaurantId,
                        null,
                        tableInfo = reservationTable,
                        restaurantReservableSource = reservableSource,
                        variantTableReservationProviderLoader = tableLoader,
                        chefsMenuId = null,
                    )
                )
                .plus(
                    OngoingFestivalsCollectionConfigurator(
                        activity,
                        restaurantId,
                        restaurantSource,
                    )
                )
    }

    /**
     * Unlike the other two setups, it has no `HeadersConfigurator`. It adds a festival price
     * component instead.
     */
    private class Festival(
        activity: DetailsActivity,
        restaurantId: RestaurantId,
        private val festivalId: FestivalId,
        private val reservationTable: Reservation?
    ) : DetailsActivityScreenVariant(activity, restaurantId) {

        override val pagesProvider = FestivalPagesProvider(
            restaurantId, festivalId
        )

        /**
         * Shared by `reservableSource`, `tableLoader` and `festivalInfoSource`. All three get
         * their view models from this festival-aware factory.
         */
        override val factory = FestivalRestaurantDetailsViewModelsFactory(
            restaurantId, festivalId, reservationTable
        )

        private val festivalInfoSource by activity.viewModels<SharedFestivalInfoLoader>(
            factoryProducer = {
                factory
            }
        )

        override val configurators
            get() = super.configurators
                .plus(
                    FestivalPriceComponentConfigurator(
                        activity,
                        festivalInfoSource
                    )
                )
                .plus(
                    ReservationWidgetConfigurator(
                        activity, restaurantId, festivalId,
                        tableInfo = reservationTable,
                        restaurantReservableSource = reservableSource,
                        variantTableReservationProviderLoader = tableLoader,
                        chefsMenuId = null,
                    )
                )

        /**
         * Adds the festival info fetch to the base restaurant and reservable fetches.
         */
        override fun loadData() {
            super.loadData()
            festivalInfoSource.fetch()
        }
    }

    /**
     * Overrides `chefsMenuId` as non-null, which the base `restaurantSource` factory then receives
     * on first access.
     */
    private class ChefsMenu(
        activity: DetailsActivity,
        restaurantId: RestaurantId,
        override val chefsMenuId: String,
        private val reservationTable: Reservation?,
    ) : DetailsActivityScreenVariant(activity, restaurantId) {

        /**
         * Takes the chef's menu id first and the restaurant id second, the reverse of the other
         * factories' order.
         */
        override val factory: ViewModelProvider.Factory = ChefsMenuProfileViewModelsFactory(
            chefsMenuId, restaurantId
        )

        override val pagesProvider = ChefsMenuPagesProvider(
            restaurantId,
            chefsMenuId,
        )

        private val chefsMenuProfileSource by activity.viewModels<SharedChefsMenuProfileLoader>(
            factoryProducer = {
                factory
            }
        )

        override val configurators
            get() = super.configurators
                .plus(
                    HeadersConfigurator(
                        activity,
                        restaurantId,
                        restaurantSource
                    )
                )
                .plus(
                    ReservationWidgetConfigurator(
                        activity, restaurantId, null,
                        tableInfo = reservationTable,
                        restaurantReservableSource = reservableSource,
                        variantTableReservationProviderLoader = tableLoader,
                        chefsMenuId = chefsMenuId,
                    )
                )

        override fun loadData() {
            super.loadData()
            chefsMenuProfileSource.fetch()
        }
    }

    companion object {
        /**
         * Chooses the variant from which ids are present.
         */
        fun resolve(
            activity: DetailsActivity,
            restaurantId: RestaurantId,
            festivalId: FestivalId?,
            reservationTable: Reservation?,
            chefsMenuId: String?,
        ): DetailsActivityScreenVariant =
            when {
                // For example, festivalId = null and chefsMenuId = null gives `DayToDay`. A null
                // festivalId with a chef's menu id gives `ChefsMenu`. Any non-null festivalId
                // falls to `Festival`, and any chef's menu id is then dropped. The else branch is
                // reached only when festivalId is non-null, so the `!!` there cannot throw.
                festivalId == null && chefsMenuId == null ->
                    DayToDay(activity, restaurantId, reservationTable)
                chefsMenuId != null && festivalId == null ->
                    ChefsMenu(activity, restaurantId, chefsMenuId, reservationTable)
                else -> Festival(activity, restaurantId, festivalId!!, reservationTable)
            }
    }
}
