/*
 * Shows a restaurant's weekly opening hours in a bottom-sheet popup whose header has a close icon
 * and a fixed title. The id passed to newInstance is kept in a property delegate and later read to
 * build the factory for a SharedRestaurantLoader, which is fetched from the activity-scoped
 * ViewModelProvider. That loader feeds a new OpeningTimePopupViewModel, which is bound to the
 * inflated layout.
 */
package pl.lorretec.restaurantclub.restaurant.openingtime

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.NavigationHeaderPopup
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract
import pl.lorretec.restaurantclub.databinding.PopupOpeningTimeBinding
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.SharedRestaurantLoader
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdBundleProperty

class OpeningTimePopupFragment : NavigationHeaderPopup() {

    companion object {

        private const val ID_KEY = "restaurant_id_key"

        /**
         * The id is assigned before the fragment is returned, so it can be read when the content
         * view is created.
         */
        fun newInstance(restaurantId: RestaurantId): OpeningTimePopupFragment =
            OpeningTimePopupFragment().apply {
                this.restaurantId = restaurantId
            }
    }

    private var restaurantId by RestaurantIdBundleProperty(ID_KEY)

    override fun onCreateScrollableContentView(inflater: LayoutInflater): View =
        DataBindingUtil.inflate<PopupOpeningTimeBinding>(inflater, R.layout.popup_opening_time, null, false)
            .apply {
                // Without a lifecycle owner, the LiveData day labels bound in the layout would not
                // update the views.
                lifecycleOwner = this@OpeningTimePopupFragment
                // A fresh view model is built each time the content view is inflated; it is not
                // kept by a ViewModelProvider.
                viewModel = OpeningTimePopupViewModel(obtainRestaurantSource())
            }
            .root

    override fun obtainHeaderViewModel(): ScrollableContentBottomSheetPopupContract.HeaderViewModel = HeaderViewModel()

    private fun obtainRestaurantSource(): SharedRestaurantLoader =
        requireActivity().let { activity ->
            val factory = RestaurantDetailsViewModelsFactory(restaurantId)
            // Scoped to the activity, so an existing SharedRestaurantLoader is returned if
            // present, and then this factory and its id go unused.
            ViewModelProvider(activity, factory).get(SharedRestaurantLoader::class.java)
        }

    /**
     * Fixed header for this popup: close icon plus the opening-hours title.
     */
    private class HeaderViewModel : ScrollableContentBottomSheetPopupContract.HeaderViewModel {
        override val navigationIcon: ImageResolver = ImageResolver.ofDrawable(R.drawable.ic_close)
        override val title: Label = Label.ofRes(R.string.popup_opening_hours_title)

    }
}
