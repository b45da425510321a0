/*
 * Connects a bottom navigation bar to a ViewPager2 with swiping turned off. Each page id in pages
 * maps to its position in sequence order, and selecting a menu item jumps to that position. The
 * view model's visible ids hide or show the menu items. setup must run after the activity's layout
 * exists, because the views are looked up lazily on first use. Fragments are built from the
 * creators only when the adapter requests them.
 */
package pl.lorretec.restaurantclub.main

import android.view.MenuItem

import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent

/**
 * Manages ViewPager and bottom nav.
 *
 * @param pages Pages with creators. This is needed to allow lazy fragment creation.
 */
class ViewPagerPagesManager(
    private val mainActivity: MainActivity,
    private val bottomNavigationViewModel: MainContract.BottomNavigationViewModel,
    private val pages: Sequence<Pair<Int, () -> Fragment>>
) : NavigationBarView.OnItemSelectedListener {

    /**
     * Position is the index in pages, so for ids (a, b, c), b maps to 1; a repeated id keeps its
     * last index.
     */
    private val pageIdToViewPagerPosition: Map<Int, Int> = pages.mapIndexed { i, pair -> pair.first to i }.toMap()

    private val bottomNav: BottomNavigationView by lazy {
        mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavBar)
    }

    private val navViewPager: ViewPager2 by lazy {
        mainActivity.findViewById<ViewPager2>(R.id.navigationContainer)
    }

    private val adapter: Adapter by lazy {
        Adapter(pages.map { it.second }.toList(), mainActivity)
    }

    fun setup() {
        // The limit equals the page count, so pages up to that many positions from the current one
        // stay loaded, which covers every page.
        navViewPager.offscreenPageLimit = pageIdToViewPagerPosition.size
        // Pages change only through bottom nav selection, never by swiping.
        navViewPager.isUserInputEnabled = false
        navViewPager.adapter = adapter

        bottomNav.setOnItemSelectedListener(this)

        bottomNavigationViewModel
            .visibleItemIds
            .observe(mainActivity, Observer(::changeMenuItemsVisibility))
    }

    /**
     * Items missing from the set are hidden rather than removed, so a later emission can show them
     * again.
     */
    private fun changeMenuItemsVisibility(visibleItemIds: Set<Int>) = bottomNav.menu
        .forEach { menuItem ->
            menuItem.isVisible = menuItem.itemId in visibleItemIds
        }

    override fun onNavigationItemSelected(item: MenuItem) = showPageForId(item.itemId)

    /**
     * Returns false for an id with no page, which tells the bottom nav not to select that item.
     * Otherwise it logs, jumps without animation, and then posts MainPageChangeEvent.
     */
    private fun showPageForId(pageId: Int): Boolean =
        pageIdToViewPagerPosition[pageId]?.let { position ->
            logNavigationChange(position)
            navViewPager.setCurrentItem(position, false)
            Controller.INSTANCE.post(MainPageChangeEvent(pageId))
            true
        } ?: false

    private fun logNavigationChange(position: Int) {
        // Nothing is logged when no fragment name is known for the position.
        adapter.fragmentNameByPosition(position)?.let {
            RestaurantClubApplication.ANALYTICS.log(AnalyticsEvent.Navigate(mainActivity, it))
        }
    }

    /**
     * FragmentAdapter
     *
     * @param fragmentCreators Creators for all fragments to be shown in ViewPager
     * @param fragmentActivity Activity containing ViewPager.
     */
    class Adapter(
        private val fragmentCreators: List<() -> Fragment>,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Simple class name of each fragment built by createFragment, indexed by position; null
         * until that position is built.
         */
        private val createdFragments = MutableList<String?>(fragmentCreators.size) { null }

        private val fragmentManager = fragmentActivity.supportFragmentManager

        override fun getItemCount(): Int {
            return fragmentCreators.size
        }

        override fun createFragment(position: Int): Fragment {
            val instance = fragmentCreators[position]()
            createdFragments[position] = instance.javaClass.simpleName
            return instance
        }

        /**
         * After state restoration, FragmentStateAdapter re-attaches saved fragments without
         * calling createFragment, so the name is found through its "f" + item id tag. Returns null
         * if neither lookup finds one.
         */
        fun fragmentNameByPosition(position: Int) = createdFragments[position]
            ?: fragmentManager.findFragmentByTag("f${getItemId(position)}")?.javaClass?.simpleName
    }
}
