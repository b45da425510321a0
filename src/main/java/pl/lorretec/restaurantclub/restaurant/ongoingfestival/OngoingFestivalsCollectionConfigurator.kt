/*
 * Adds a horizontally paged list of a restaurant's ongoing festivals to the details screen, and
 * opens a fullscreen reservation widget once a festival's available tables have loaded. configure
 * inflates the list, binds it to an activity-scoped view model whose festivals feed the adapter,
 * and registers a Controller handler for the loaded-tables event. Each list item gets a sender
 * that requests tables through the slots loader. The loader and each item's progress view model
 * share one reservable source. Fetching starts on resume, once.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brataro.utils.recycler.decor.Spacing
import com.brataro.utils.recycler.decor.SpacingItemDecoration
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.databinding.ItemOngoingFestivalForRestaurantBinding
import pl.lorretec.restaurantclub.databinding.LayoutOngoingFestivalsForRestaurantBinding
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.SharedRestaurantLoader
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract.ReservableViewItem
import pl.lorretec.restaurantclub.restaurant.reservation.FullscreenReservationWidgetFragment
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.recycler.ViewBindingAdapter

class OngoingFestivalsCollectionConfigurator(
    private val activity: DetailsActivity,
    private val restaurantId: RestaurantId,
    private val sharedRestaurantLoader: SharedRestaurantLoader,
) : DetailsActivity.Configurator {

    companion object {
        /**
         * Tag under which the reservation widget fragment is added to the activity's fragment
         * manager.
         */
        const val FULLSCREEN_RESERVATION_WIDGET_TAG = "fullscreen_reservation_widget_tag"
    }

    /**
     * One instance is shared by the slots loader, every item's sender and every progress view
     * model.
     */
    private val reservableSource by lazy {
        OngoingFestivalsReservableSource()
    }

    /**
     * Scoped to the activity, so the instance outlives this configurator and is built by the
     * factory only on first access.
     */
    private val viewModel: OngoingFestivalsViewModel by activity.viewModels {
        RestaurantOngoingViewModelsFactory(
            restaurantId = restaurantId,
            sharedLoader = sharedRestaurantLoader
        )
    }

    /**
     * Lazy, so the loader is looked up and given its request source only when the first item is
     * bound.
     */
    private val slotsLoader by lazy {
        obtainSlotsLoader()
    }

    override fun configure(binding: ActivityDetailsBinding) {
        binding.detailsExtraHeadersContainer.run {
            addView(createOngoingFestivalsCollectionView(this))
        }
        // The handler is tied to the activity lifecycle, so events are handled only while that
        // binding holds.
        Controller.INSTANCE.bind(activity.lifecycle, handleLoadedTables())
    }

    // Opens the fullscreen reservation widget for the festival whose tables have been loaded.
    private fun handleLoadedTables() =
        object : Controller.Handler<OngoingFestivalAvailableTablesLoadedEvent>(OngoingFestivalAvailableTablesLoadedEvent::class.java) {
            override fun handle(event: OngoingFestivalAvailableTablesLoadedEvent) {
                // When no festival matches the event's id, the lookup yields null and no widget is
                // shown.
                val festival = viewModel.getCorrespondingFestival(event.reservableId)
                festival?.let { festivalInfoModel ->
                    FullscreenReservationWidgetFragment
                        .newInstance(
                            festivalId = festivalInfoModel.festivalInfo.id,
                            restaurantId = restaurantId
                        )
                        .show(activity.supportFragmentManager, FULLSCREEN_RESERVATION_WIDGET_TAG)
                }
            }
        }

    private fun createOngoingFestivalsCollectionView(container: ViewGroup): View {
        val binding = LayoutOngoingFestivalsForRestaurantBinding.inflate(
            activity.layoutInflater,
            container,
            false
        )
        binding.lifecycleOwner = activity
        val adapter = createAdapter()
        binding.viewModel = viewModel
        binding.restaurantOngoingFestivalsRecycler.configureRecycler(adapter)
        // Every emission replaces the adapter's whole item list.
        viewModel.ongoingFestivals.observe(activity, adapter::setItemsAndNotify)
        // Fetching waits for the first resume instead of running during configure.
        activity.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.fetch()
        }
        return binding.root
    }

    private fun RecyclerView.configureRecycler(
        adapter: ViewBindingAdapter<ReservableViewItem, ItemOngoingFestivalForRestaurantBinding>
    ) {
        this.adapter = adapter
        val offset = activity.resources.getDimensionPixelOffset(R.dimen.medium_margin)
        // Spacing goes between items only, and the snap helper stops scrolling on a single item.
        addItemDecoration(SpacingItemDecoration(Spacing.Between(offset)))
        PagerSnapHelper().attachToRecyclerView(this)
    }

    private fun createAdapter() =
        ViewBindingAdapter<ReservableViewItem, ItemOngoingFestivalForRestaurantBinding>(
            R.layout.item_ongoing_festival_for_restaurant,
            emptyList()
        ) { item, binding ->
            val slotsSender =
                GetOngoingFestivalAvailableTablesSender(item.id, reservableSource, slotsLoader)

            // A new sender is built on each bind, and the button and progress view models share
            // it, so an item's progress follows that item's own request.
            binding.lifecycleOwner = activity
            binding.viewModel = item
            binding.actionViewModel = OngoingSenderButtonViewModel(
                validable = JustValidValidable,
                sender = slotsSender,
                festival = item
            )
            binding.progressVisibilityViewModel = OngoingFestivalItemProgressViewModel(
                festivalId = item.id,
                reservableSource = reservableSource,
                sender = slotsSender
            )
        }

    /**
     * The provider uses the activity as its store, so a loader already created there for this
     * class is returned instead of a new one.
     */
    private fun obtainSlotsLoader(): OngoingFestivalTableReservationProviderLoader {
        return ViewModelProvider(
            activity,
            RestaurantOngoingViewModelsFactory(
                restaurantId = restaurantId,
                sharedLoader = sharedRestaurantLoader
            )
        ).get(OngoingFestivalTableReservationProviderLoader::class.java).apply {
            setRequestSource(reservableSource)
        }
    }
}
