/*
 * Shows a chef's menu as a menu-list page. On view creation it gets the activity-scoped loader,
 * registers its fetch for ON_RESUME through doOnceOnLifecycleEvent, and passes the loader to
 * ChefsMenuMenuViewModel, which MenuListComponent renders. Use newInstance so that chefsMenuId and
 * restaurantId are set before the view is created.
 */
package pl.lorretec.restaurantclub.restaurant.pages.chefsmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.menu.MenuListComponent
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.chefsmenu.SharedChefsMenuProfileLoader
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.restaurant.utils.ChefsMenuIdBundleProperty
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class ChefsMenuMenuFragment : PageFragment() {

    /**
     * Read and written through ChefsMenuIdBundleProperty under CHEFS_MENU_ID_KEY. It must be
     * assigned before createFactory reads it, which is why newInstance sets it.
     */
    private var chefsMenuId: String by ChefsMenuIdBundleProperty(CHEFS_MENU_ID_KEY)

    override val title: Label = Label.ofRes(R.string.restaurant_details_page_menu)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val chefsMenuSource = getChefsMenuSource()
        // The fetch is deferred to ON_RESUME instead of running inside onCreateView.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            chefsMenuSource.fetch()
        }
        return MenuListComponent(this, ChefsMenuMenuViewModel(chefsMenuSource)).createView(inflater)
    }

    // The loader is scoped to the activity so it is shared between the pages.
    private fun getChefsMenuSource(): SharedChefsMenuProfileLoader {
        // With the activity as owner, an existing loader instance is returned and the factory is
        // used only when none is stored yet. A later page's chefsMenuId and restaurantId therefore
        // don't replace the loader's.
        return ViewModelProvider(requireActivity(), createFactory()).get(SharedChefsMenuProfileLoader::class.java)
    }

    private fun createFactory() = ChefsMenuProfileViewModelsFactory(chefsMenuId, restaurantId)

    companion object {
        private const val CHEFS_MENU_ID_KEY = "chefs_menu_id_key"

        // Sets both ids on the new fragment, so the factory has them when onCreateView runs.
        fun newInstance(chefsMenuId: String, restaurantId: RestaurantId) =
            ChefsMenuMenuFragment().apply {
                this.chefsMenuId = chefsMenuId
                this.restaurantId = restaurantId
            }
    }
}
