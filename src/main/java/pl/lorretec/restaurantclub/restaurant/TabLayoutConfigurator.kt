/*
 * Connects the restaurant details pager to its adapter and tab strip. configure disables swiping
 * on the pager and registers a lifecycle observer that attaches the tab mediator on start and
 * detaches it on stop. It then pushes each observed page list into the adapter, so tabs and pages
 * follow the provider's data.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.restaurant.pages.PagesProvider
import pl.lorretec.restaurantclub.restaurant.pages.RestaurantDetailsPagesAdapter

class TabLayoutConfigurator(
    private val activity: AppCompatActivity,
    private val pagesAdapter: RestaurantDetailsPagesAdapter,
    private val pagesProvider: PagesProvider
) : DetailsActivity.Configurator {

    private class TabLayoutMediatorManager(
        private val tabLayoutMediator: TabLayoutMediator
    ) : LifecycleObserver {

        /**
         * The mediator is attached on each start and detached on each stop, so tabs and pager are
         * linked only between those two events.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun attach() {
            tabLayoutMediator.attach()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun detach() {
            tabLayoutMediator.detach()
        }
    }

    override fun configure(binding: ActivityDetailsBinding) {
        binding.restaurantDetailsViewPager.apply {
            adapter = pagesAdapter
            // With swiping off, pages change only through tab selection or code.
            isUserInputEnabled = false
        }

        activity.lifecycle.addObserver(
            TabLayoutMediatorManager(
                createTabLayoutMediator(
                    binding,
                    pagesAdapter
                )
            )
        )

        // Each emission replaces the adapter's page list, and the observer is bound to the
        // activity lifecycle, so it stops once the activity is destroyed.
        pagesProvider.pages.observe(activity, Observer { pagesAdapter.pages = it })
    }

    /**
     * Passing true for autoRefresh makes the mediator rebuild the tabs when the adapter reports
     * data changes, and configureTab sets up each tab for its position.
     */
    private fun createTabLayoutMediator(
        binding: ActivityDetailsBinding,
        pagesAdapter: RestaurantDetailsPagesAdapter
    ): TabLayoutMediator = TabLayoutMediator(
        binding.restaurantDetailsTabs,
        binding.restaurantDetailsViewPager,
        true
    ) { tab: TabLayout.Tab, position: Int ->
        pagesAdapter.configureTab(tab, position)
    }
}
