/*
 * Base class for every tab page of a restaurant's details. Each subclass supplies a title, and the
 * restaurant id is kept in a bundle-backed property.
 */
package pl.lorretec.restaurantclub.restaurant.pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.SharedRestaurantLoader
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdBundleProperty

abstract class PageFragment : Fragment() {

    abstract val title: Label

    /**
     * Read and written through RestaurantIdBundleProperty under ID_KEY. Factory methods set it
     * before the fragment is shown.
     */
    protected var restaurantId: RestaurantId by RestaurantIdBundleProperty(ID_KEY)

    /**
     * The provider is scoped to the activity, so every page in the same activity gets one shared
     * SharedRestaurantLoader. The factory is used only when that instance is first created. This
     * must not be called before the fragment is attached, because requireActivity throws.
     */
    fun obtainRestaurantSource(): SharedRestaurantLoader {
        val viewModelProvider = ViewModelProvider(
            requireActivity(),
            RestaurantDetailsViewModelsFactory(restaurantId)
        )
        return viewModelProvider[SharedRestaurantLoader::class.java]
    }

    companion object {
        private const val ID_KEY = "restaurant_id_key"
    }
}
