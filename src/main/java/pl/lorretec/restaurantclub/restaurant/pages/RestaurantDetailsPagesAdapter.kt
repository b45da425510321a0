/*
 * Feeds PageFragment instances to a ViewPager2 and labels the matching TabLayout tabs.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout

class RestaurantDetailsPagesAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Replacing the list calls notifyDataSetChanged, so the pager rebuilds every page.
     */
    var pages: List<PageFragment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns the stored instance instead of creating a new one.
     */
    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemCount() = pages.size

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The tab must already belong to a TabLayout, because parent is dereferenced with !! and
        // supplies the context that turns the Label into text.
        tab.text = pages[position].title.build(tab.parent!!.context)
    }
}
