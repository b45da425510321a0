/*
 * Shows a chef's menu description as one tab page. The fragment gets an activity-scoped
 * SharedChefsMenuProfileLoader through a factory built from its two ids. It wraps the loader in a
 * ChefsMenuDescriptionViewModel and asks the loader to fetch on resume. It binds the model to the
 * layout only once a description has been emitted.
 */
package pl.lorretec.restaurantclub.restaurant.pages.chefsmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantPageDescriptionBinding
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.chefsmenu.ChefsMenuProfileViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.chefsmenu.SharedChefsMenuProfileLoader
import pl.lorretec.restaurantclub.restaurant.pages.PageFragment
import pl.lorretec.restaurantclub.restaurant.utils.ChefsMenuIdBundleProperty
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent

class ChefsMenuDescriptionFragment : PageFragment() {

    /**
     * Bundle-backed like restaurantId. newInstance sets it, and createFactory reads it.
     */
    private var chefsMenuId: String by ChefsMenuIdBundleProperty("chefs_menu_id_key")

    override val title = Label.ofRes(R.string.chefs_menu_description_label)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentRestaurantPageDescriptionBinding>(
            inflater,
            R.layout.fragment_restaurant_page_description,
            container,
            false
        )
        val loader = getChefsMenuSource()
        // The model is built directly, not through a ViewModelProvider, so each new view gets a
        // new model around the shared loader.
        val model = ChefsMenuDescriptionViewModel(loader)
        // The fetch call is handed to doOnceOnLifecycleEvent for ON_RESUME instead of running here
        // during view creation.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { loader.fetch() }
        // Until the first description arrives, the binding has no viewModel. Every later emission
        // assigns the same model again.
        model.description.observe(viewLifecycleOwner) {
            binding.viewModel = model
        }
        return binding.root
    }

    private fun getChefsMenuSource(): SharedChefsMenuProfileLoader {
        // The provider uses the activity scope, so other fragments in the activity asking for
        // SharedChefsMenuProfileLoader get the same instance.
        val viewModelProvider = ViewModelProvider(requireActivity(), factory = createFactory())
        return viewModelProvider[SharedChefsMenuProfileLoader::class.java]
    }

    private fun createFactory() = ChefsMenuProfileViewModelsFactory(chefsMenuId, restaurantId)

    companion object {

        // Both ids go through their bundle properties, which createFactory reads later when the
        // loader is first needed.
        fun newInstance(chefsMenuId: String, restaurantId: RestaurantId) =
            ChefsMenuDescriptionFragment().also {
                it.chefsMenuId = chefsMenuId
                it.restaurantId = restaurantId
            }
    }
}
