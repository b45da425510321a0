/*
 * Feeds the view model's slot data into a ViewPager. execute builds the slot providers, merges
 * their combined and tabs configurations, re-emits the latest one whenever calendar data changes,
 * and, after the pager's first layout, observes the result to switch the adapter between a single
 * grid page and one list page per tab. The disposable container is tied to the owner's lifecycle
 * and disposed on destroy.
 */
package pl.lorretec.restaurantclub.reservation

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBinding
import pl.lorretec.restaurantclub.reservation.slots.CombinedSlotsConfigurationProvider
import pl.lorretec.restaurantclub.reservation.slots.GroupedTabsSlotsProvider
import pl.lorretec.restaurantclub.reservation.slots.SlotPagesAdapter
import pl.lorretec.restaurantclub.reservation.slots.SlotPartitioningNecessityDetector
import pl.lorretec.restaurantclub.reservation.slots.SlotsConfiguration
import pl.lorretec.restaurantclub.reservation.slots.SlotsProvider
import pl.lorretec.restaurantclub.reservation.slots.TabsSlotsConfigurationProvider
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.arch.combineLatestLiveData
import pl.lorretec.restaurantclub.utils.arch.mergeLiveData
import pl.lorretec.restaurantclub.utils.arch.scan

class PartitionIfNeededSlotsPresentationStrategy(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: LayoutTableSelectionFormBinding,
) : SlotsPresentationStrategy {

    private val disposables = CompositeDisposable()

    init {
        // Registered at construction, so cleanup follows the owner's lifecycle and not the number
        // of execute calls.
        lifecycleOwner.doOnceOnLifecycleEvent(Lifecycle.Event.ON_DESTROY) {
            disposables.dispose()
        }
    }

    override fun execute(viewModel: TableSelectionViewModel) {
        val slotsPagesAdapter = SlotPagesAdapter(lifecycleOwner)

        val combinedSlotsProvider = SlotsProvider(
            viewModel.slotsViewModel,
            SlotPartitioningNecessityDetector.Impl()
        )

        val configurationProvider =
            CombinedSlotsConfigurationProvider(combinedSlotsProvider)

        val tabsSlotsProvider = GroupedTabsSlotsProvider(combinedSlotsProvider)

        val tabsConfiguration = TabsSlotsConfigurationProvider(tabsSlotsProvider)

        // distinctUntilChanged drops a configuration equal to the previously merged one, so
        // repeated equal emissions from either provider do not reach the pager.
        val mergedConfiguration = mergeLiveData(
            configurationProvider.configuration,
            tabsConfiguration.configuration
        ).distinctUntilChanged()

        // The calendar value is discarded; combining with it only makes the latest configuration
        // emit again whenever calendar data changes, even when the configuration is unchanged.
        val configurationLiveData = combineLatestLiveData(
            mergedConfiguration,
            viewModel.calendarViewModel.data
        ) { configuration, _ -> configuration }

        binding.slotsViewPager.adapter = slotsPagesAdapter
        // Swiping is disabled, so the user cannot change pages by hand.
        binding.slotsViewPager.isUserInputEnabled = false
        binding.slotsViewPager.offscreenPageLimit = 1

        binding.slotsViewPager.run {
            // Observation starts only once the pager has been laid out, so the first adapter
            // update happens on a measured pager.
            doOnLayout {
                listenToConfigurationChanges(configurationLiveData, slotsPagesAdapter)
            }
        }
    }

    private fun listenToConfigurationChanges(
        configurationLiveData: LiveData<SlotsConfiguration>,
        adapter: SlotPagesAdapter,
    ) {
        // scan pairs each configuration with the one before it; only the new value decides between
        // list and grid handling.
        configurationLiveData.scan(::accumulate)
            .observe(lifecycleOwner, Observer { (_, after) ->
                when (after) {
                    is SlotsConfiguration.Tabs -> handleHorizontalLists(after, adapter)
                    is SlotsConfiguration.Combined -> handleCombined(after, adapter)
                }
            })
    }

    // Pairs the previously emitted configuration with the new one.
    private fun accumulate(
        previous: Pair<SlotsConfiguration?, SlotsConfiguration>?,
        configuration: SlotsConfiguration,
    ): Pair<SlotsConfiguration?, SlotsConfiguration> = previous?.second to configuration


    /**
     * Tabs hide the slot label and show one list page per tab; requestLayout makes the pager
     * remeasure for the new pages.
     */
    private fun handleHorizontalLists(
        tabs: SlotsConfiguration.Tabs,
        adapter: SlotPagesAdapter,
    ) {
        binding.reservationSlotLabel.visibility = View.GONE
        adapter.distinctPages = tabs.tabs
        adapter.adapterLayoutType = SlotPagesAdapter.AdapterLayoutType.LIST
        binding.slotsViewPager.requestLayout()
    }

    /**
     * Combined shows the label and one grid page holding all slots, then asks the pager to
     * remeasure.
     */
    private fun handleCombined(
        combined: SlotsConfiguration.Combined,
        adapter: SlotPagesAdapter,
    ) {
        binding.reservationSlotLabel.visibility = View.VISIBLE
        adapter.distinctPages = listOf(combined.combinedPage)
        adapter.adapterLayoutType = SlotPagesAdapter.AdapterLayoutType.GRID
        binding.slotsViewPager.requestLayout()
    }
}
