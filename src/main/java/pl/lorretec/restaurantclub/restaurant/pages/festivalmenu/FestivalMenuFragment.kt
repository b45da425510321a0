/*
 * Shows a restaurant's festival menus as a page: it gets an activity-scoped
 * SharedFestivalInfoLoader built from its restaurant and festival ids, defers its fetch to
 * ON_RESUME, and wraps it in a FestivalMenuViewModel that MenuListComponent renders.
 */
package pl.lorretec.restaurantclub.restaurant.pages.festivalmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.menu.MenuListComponent
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.festival.FestivalRestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.festival.SharedFestivalInfoLoader
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.restaurant.utils.FestivalIdBundleProperty
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class FestivalMenuFragment : PageFragment() {

    companion object {
        private const val FESTIVAL_ID_KEY = "festival_id_key"

        /**
         * Ids are assigned after construction so they go through the property delegates; both must
         * be set before onCreateView, which reads them to build the factory.
         */
        fun newInstance(restaurantId: RestaurantId, festivalId: FestivalId) = FestivalMenuFragment().apply {
            this.festivalId = festivalId
            this.restaurantId = restaurantId
        }
    }

    override val title: Label = Label.ofRes(R.string.festival_menu_label)

    private var festivalId: FestivalId by FestivalIdBundleProperty(FESTIVAL_ID_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val festivalSource = getFestivalInfoSource()
        // The fetch is not run during view creation but handed to the lifecycle helper keyed on
        // ON_RESUME.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { festivalSource.fetch() }

        return MenuListComponent(this@FestivalMenuFragment, FestivalMenuViewModel(festivalSource))
            .createView(inflater)
    }

    /**
     * Scoped to the activity, so pages in one activity share a loader; the factory is used only
     * when none exists yet, so the first caller's ids decide what it loads.
     */
    private fun getFestivalInfoSource() = ViewModelProvider(requireActivity(), createFactory())
        .get(SharedFestivalInfoLoader::class.java)

    private fun createFactory() = FestivalRestaurantDetailsViewModelsFactory(restaurantId, festivalId)
}
