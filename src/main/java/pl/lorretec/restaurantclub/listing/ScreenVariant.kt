/*
 * Builds one of two setups for the restaurant listing fragment: a festival listing when a festival
 * id is given, or a daily listing otherwise. Each variant supplies the view models, configurators
 * and event handlers the fragment wires up. Most view models are created lazily from
 * ViewModelProvider, so they come into being only when a configurator, handler or load() first
 * reads them. Filter and table-booking widget modifications are merged into the blocks view
 * model's request stream. Results from the region chooser and the large filters screen come back
 * through onActivityResult.
 */
package pl.lorretec.restaurantclub.listing

import android.app.Activity
import android.content.Intent

import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.events.RestaurantClickEvent
import pl.lorretec.restaurantclub.controller.events.RestaurantMenuClickEvent
import pl.lorretec.restaurantclub.controller.handlers.handleEvent
import pl.lorretec.restaurantclub.datasource.ObservableRepositoryToUseCaseAdapter
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.listing.daily.DailyHeaderViewModel
import pl.lorretec.restaurantclub.listing.daily.ListingDailyResponseSource
import pl.lorretec.restaurantclub.listing.daily.TagSearchHeaderViewModel
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalHeaderViewModel
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalResponseSource
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalSearchButtonViewModel
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalToolbarMenuConfigurator
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalViewModelFactory
import pl.lorretec.restaurantclub.listing.festival.TableBookingWidgetConfigurator
import pl.lorretec.restaurantclub.listing.filtering.FiltersViewModel
import pl.lorretec.restaurantclub.listing.filtering.ShowFilterHandler
import pl.lorretec.restaurantclub.listing.filtering.tables.DailyTableBookingWidgetLabelsFormatter
import pl.lorretec.restaurantclub.listing.filtering.tables.FestivalTableBookingWidgetLabelsFormatter
import pl.lorretec.restaurantclub.listing.filtering.tables.TableBookingWidgetViewModel
import pl.lorretec.restaurantclub.listing.filters.Filter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.region.selection.ChooseRegionActivity
import pl.lorretec.restaurantclub.restaurant.OpenDetailsScreenHandler
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.search.RecentlyViewedRestaurantsAdder
import pl.lorretec.restaurantclub.utils.preferences.converters.RegionToStringConverter

/**
 * Subclass properties may read globalRegionStream and showFiltersHandler freely, because
 * base-class initializers run before any subclass initializer.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
sealed class ScreenVariant(
    protected val fragment: ListingFragment
) {

    /**
     * ShowFilterHandler is given request code FILTERS_REQUEST_CODE, separate from
     * CHOOSE_REGION_FROM_LISTING and LARGE_FILTERS_FROM_LISTING handled in onActivityResult.
     */
    private val showFiltersHandler = ShowFilterHandler(fragment, requestCode = ListingFragment.FILTERS_REQUEST_CODE)

    /**
     * The region repository is adapted into a use case and invoked once per variant instance; both
     * variants derive their region from this stream.
     */
    protected val globalRegionStream = regionUseCase().invoke(Unit)

    abstract val headerPillViewModel: ListingContract.HeaderPillViewModel
    abstract val headerViewModel: ListingContract.HeaderViewModel
    /**
     * Subclasses take this from a ViewModelProvider keyed to the fragment, so its
     * setRequestModifications call repeats whenever a new variant reads it.
     */
    protected abstract val blocksViewModel: BlocksViewModel
    abstract val tableFilterViewModelSource: ListingContract.TableBookingFilterViewModelSource
    protected abstract val filtersViewModel: FiltersViewModel
    abstract val widgetViewModel: TableBookingWidgetViewModel
    protected abstract fun getRestaurantClickHandler(): Controller.Handler<RestaurantClickEvent>
    protected abstract fun getRestaurantMenuClickHandler(): Controller.Handler<RestaurantMenuClickEvent>

    /**
     * The sequence is built on each call, and each call reads the lazy view models, which creates
     * them on first use.
     */
    open fun getConfigurators(): Sequence<ListingFragment.Configurator> =
        sequenceOf(
            BlocksConfigurator(fragment, blocksViewModel, isModificationsReady()),
            FiltersConfigurator(
                fragment = fragment,
                viewModel = filtersViewModel,
                showFilterHandler = showFiltersHandler
            ),
            BackButtonOnListingActivityConfigurator(fragment),
            TableBookingWidgetConfigurator(fragment, widgetViewModel, tableFilterViewModelSource)
        )

    /**
     * Each call builds new click and menu handlers, because the getters construct a fresh instance
     * every time.
     */
    open fun getHandlers(): Array<Controller.Handler<out Controller.Event>> =
        arrayOf(
            getRestaurantClickHandler(), getRestaurantMenuClickHandler(), OpenLargeFiltersHandler(fragment, blocksViewModel)
        )

    /**
     * Returns a new factory on each call, built around this variant's table filter source.
     */
    open fun fragmentFactory(): ListingFragmentFactory {
        return ListingFragmentFactory(tableFilterViewModelSource)
    }

    /**
     * Finishes once the filters and the widget have each emitted their first modification. If
     * either stream completes without emitting, firstOrError makes the zipped Single fail instead.
     */
    open fun isModificationsReady(): Single<Unit> {
        return Singles.zip(
            filtersViewModel.modifications.firstOrError(),
            widgetViewModel.modifications.firstOrError()
        ) { _, _ ->
            // only signals that both sources have emitted
        }
    }

    /**
     * Request CHOOSE_REGION_FROM_LISTING (region choice) is handled only by Festival's override.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code other than LARGE_FILTERS_FROM_LISTING, or any result other than
        // RESULT_OK, is ignored here.
        when (requestCode) {
        RequestCodes.LARGE_FILTERS_FROM_LISTING -> {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK must carry an intent with the tag list under "result_tags_key"; the !!
                // operators throw if either is absent.
                val tags = IntentCompat.getParcelableArrayListExtra(
                    data!!, "result_tags_key", TagParcelable::class.java
                )!!
                    .map { it.toTag() }

                // Tags are grouped into one Filter per tag type. For example, tags A and B of type
                // X plus C of type Y give two filters: X with {A, B} and Y with {C}.
                val groupedTags = tags
                    .groupBy { it.type }
                    .map { (type, tags) -> Filter(tagType = type, tags = tags) }
                    .toSet()

                // The whole set is passed in one call, so the chosen filters come from this result
                // alone.
                filtersViewModel.forceFilters(groupedTags)
            }
        }}
    }

    /**
     * Does nothing if showFiltersHandler has no handled event for this type.
     */
    fun applySelection(type: Tag.Type, selection: BooleanArray) {
        (showFiltersHandler.handledEvents[type])?.let {
            // The selection array is turned into a Filter through the stored filter item, so it
            // must line up with that item's options.
            val filter = it.filterItem.toFilter(selection)
            filtersViewModel.applyFilter(filter)
        }
    }

    open fun load() {
        filtersViewModel.fetch()
    }

    /**
     * A new adapter over the local region repository is created on each call; the constructor uses
     * it only once.
     */
    private fun regionUseCase() = ObservableRepositoryToUseCaseAdapter(
        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository())

    companion object {
        // A festival id takes precedence; in that case mainTag is ignored.
        fun resolveScreenVariant(fragment: ListingFragment, festivalId: FestivalId?, mainTag: Tag?): ScreenVariant =
            if (festivalId != null) Festival(fragment, festivalId) else Daily(fragment, mainTag)
    }

    class Festival(
        activity: ListingFragment,
        private val festivalId: FestivalId
    ) : ScreenVariant(activity) {
        /**
         * Shared by the festival view models and the response source, so each of them is built
         * with this festival id.
         */
        private val factory: ListingFestivalViewModelFactory by lazy {
            ListingFestivalViewModelFactory(festivalId)
        }

        override val widgetViewModel: TableBookingWidgetViewModel by lazy {
            TableBookingWidgetViewModel(FestivalTableBookingWidgetLabelsFormatter())
        }

        /**
         * Scoped to the fragment; the factory lambda touches the lazy factory only when the source
         * is first created.
         */
        override val tableFilterViewModelSource: ListingFestivalResponseSource by activity.viewModels(
            factoryProducer = { factory }
        )

        /**
         * Holds the region for this screen, fed by the global stream and changed by the region
         * chooser result.
         */
        private val listingRegionSource: ListingRegionSource by lazy {
            provideAndConfigureListingRegionSource(globalRegionStream)
        }

        override val headerPillViewModel: RegionPillViewModel by lazy {
            RegionPillViewModel(listingRegionSource.region)
        }

        private val searchButtonViewModel: ListingFestivalSearchButtonViewModel by lazy {
            provideAndConfigureSearchButtonViewModel()
        }

        override val headerViewModel: ListingFestivalHeaderViewModel by lazy {
            ListingFestivalHeaderViewModel(tableFilterViewModelSource)
        }

        /**
         * startWith puts the festival id modification ahead of any filter or widget modification
         * in the stream.
         */
        override val blocksViewModel: BlocksViewModel by lazy {
            provideBlocksViewModel().apply {
                setRequestModifications(Observable.merge(
                    filtersViewModel.modifications, widgetViewModel.modifications
                ).startWith(FestivalIdModification(festivalId)))
            }
        }

        override val filtersViewModel: FiltersViewModel by lazy {
            provideFiltersViewModel().apply {
                // Filters follow the listing's own region, not the global one, so a region chosen
                // here changes filter requests.
                setRequestSource(listingRegionSource.region.map { it.id })
                setMainTag(null)
            }
        }

        /**
         * Adds the festival toolbar menu after the shared configurators.
         */
        override fun getConfigurators(): Sequence<ListingFragment.Configurator> =
            super.getConfigurators().plus(
                ListingFestivalToolbarMenuConfigurator(
                    fragment = fragment,
                    festivalId = festivalId,
                    searchButtonViewModel = searchButtonViewModel
                )
            )

        /**
         * Clicks on the region pill open the region chooser, whose answer comes back through
         * onActivityResult below.
         */
        override fun getHandlers(): Array<Controller.Handler<out Controller.Event>> =
            super.getHandlers().plus(handleEvent<ListingContract.RegionPillClickEvent> { openChooseRegionScreen(it) })

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // The base class handles request LARGE_FILTERS_FROM_LISTING (tags), so calling super
            // keeps tag results working on this screen.
            super.onActivityResult(requestCode, resultCode, data)
            // A RESULT_OK reply must include the serialized region string; the !! operators throw
            // if it is missing.
            if (requestCode == RequestCodes.CHOOSE_REGION_FROM_LISTING && resultCode == Activity.RESULT_OK) {
                val regionSerialized = data!!.getStringExtra("pl.lorretec.restaurantclub.region.REGION")!!
                // Only the id of the decoded region is passed on; newRegion then updates
                // listingRegionSource.region, which the pill, filters and search button read.
                val regionId = RegionToStringConverter().toValue(regionSerialized).id
                listingRegionSource.newRegion(regionId)
            }
        }

        /**
         * Opening a restaurant also records it as recently viewed for the listing region, and
         * reservations read from the widget view model.
         */
        override fun getRestaurantClickHandler() =
            OpenFestivalRestaurantDetailsHandler(
                fragment.requireContext(),
                festivalId,
                RecentlyViewedRestaurantsAdder(listingRegionSource),
                ReservationProvider.Impl(widgetViewModel)
            )

        override fun getRestaurantMenuClickHandler() =
            OpenFestivalRestaurantMenuHandler(fragment.childFragmentManager)

        /**
         * The shared filter fetch runs first, then the festival response source fetches.
         */
        override fun load() {
            super.load()
            tableFilterViewModelSource.fetch()
        }

        /**
         * The current region id is sent as the default, and the chooser is launched as cancelable.
         */
        private fun openChooseRegionScreen(event: ListingContract.RegionPillClickEvent) {
            fragment.startActivityForResult(
                ChooseRegionActivity.intent(fragment.requireContext(), isCancelable = true, defaultRegionId = event.regionId),
                RequestCodes.CHOOSE_REGION_FROM_LISTING
            )
        }

        /**
         * Keyed to the fragment, so a recreated variant gets the same BlocksViewModel instance
         * back.
         */
        private fun provideBlocksViewModel() = ViewModelProvider(
            fragment, factory
        ).get(BlocksViewModel::class.java)

        private fun provideFiltersViewModel() = ViewModelProvider(
            fragment, factory
        ).get(FiltersViewModel::class.java)

        /**
         * Built with the application-wide factory rather than the festival factory, and given the
         * global region stream each time it is first read.
         */
        private fun provideAndConfigureListingRegionSource(globalRegion: Observable<Region>) =
            ViewModelProvider(
                fragment, RestaurantClubViewModelsFactory
            ).get(ListingRegionSource::class.java).apply {
                setGlobalRegionSource(globalRegion)
            }

        /**
         * The search button reads its region from the listing region source, not from the global
         * stream.
         */
        private fun provideAndConfigureSearchButtonViewModel() =
            ViewModelProvider(
                fragment, factory
            ).get(ListingFestivalSearchButtonViewModel::class.java).apply {
                regionSource = listingRegionSource.region
            }

        /**
         * Applied to the listing request builder to add the festival id.
         */
        private class FestivalIdModification(private val id: FestivalId) : GetListingRequest.Modification {
            override fun modify(builder: GetListingRequest.Builder): GetListingRequest.Builder {
                return builder.setFestivalId(id)
            }
        }
    }

    /**
     * Uses the global region directly, has no region chooser, and may narrow the listing by a main
     * tag.
     */
    class Daily(
        fragment: ListingFragment,
        private val mainTag: Tag?
    ) : ScreenVariant(fragment) {
        override val widgetViewModel: TableBookingWidgetViewModel by lazy {
            TableBookingWidgetViewModel(DailyTableBookingWidgetLabelsFormatter())
        }

        /**
         * Created eagerly, unlike the other view models in this class.
         */
        override val headerPillViewModel: ListingContract.HeaderPillViewModel = DailyHeaderPillViewModel()

        override val headerViewModel: ListingContract.HeaderViewModel by lazy {
            resolveHeaderViewModel()
        }

        override val filtersViewModel: FiltersViewModel by lazy {
            provideFiltersViewModel().apply {
                // Filter requests follow the global region's id, and the main tag may be null.
                setRequestSource(regionIdSource())
                setMainTag(this@Daily.mainTag)
            }
        }

        /**
         * The table filter source comes from the application-wide factory, scoped to this
         * fragment.
         */
        override val tableFilterViewModelSource: ListingDailyResponseSource by fragment.viewModels(
            factoryProducer = { RestaurantClubViewModelsFactory }
        )

        /**
         * There is no startWith here, so requests carry only filter and widget modifications.
         */
        override val blocksViewModel: BlocksViewModel by lazy {
            provideBlocksViewModel().apply {
                setRequestModifications(Observable.merge(
                    filtersViewModel.modifications, widgetViewModel.modifications
                ))
            }
        }

        /**
         * As in Festival, filters fetch first, then the table filter source.
         */
        override fun load() {
            super.load()
            tableFilterViewModelSource.fetch()
        }

        private fun regionIdSource(): Observable<Region.Id> =
            globalRegionStream.map { it.id }

        /**
         * Reservations for the details screen come from the widget view model.
         */
        override fun getRestaurantClickHandler() =
                OpenDetailsScreenHandler(fragment.requireContext(), reservationProvider = ReservationProvider.Impl(widgetViewModel))

        /**
         * Uses the same menu handler class as the festival variant.
         */
        override fun getRestaurantMenuClickHandler() =
                OpenFestivalRestaurantMenuHandler(fragment.childFragmentManager)

        /**
         * With a main tag the header shows a tag search for it; otherwise it shows the plain daily
         * header. Both read the global region stream.
         */
        private fun resolveHeaderViewModel(): ListingContract.HeaderViewModel =
            mainTag?.let { TagSearchHeaderViewModel(globalRegionStream, it) }
                ?: DailyHeaderViewModel(globalRegionStream)

        /**
         * Built with the application-wide factory, keyed to the fragment.
         */
        private fun provideBlocksViewModel() = ViewModelProvider(
            fragment, RestaurantClubViewModelsFactory
        ).get(BlocksViewModel::class.java)

        private fun provideFiltersViewModel() =
            ViewModelProvider(
                fragment, RestaurantClubViewModelsFactory
            ).get(FiltersViewModel::class.java)
    }
}
