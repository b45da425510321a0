/*
 * Adds an opening-time header to the details screen's extra headers container. configure inflates
 * the header layout and binds it to the activity lifecycle. It also gives the header an
 * OpeningTimeHeaderViewModel built from the restaurant source. Tapping the opening-time info opens
 * a popup for this restaurant.
 */
package pl.lorretec.restaurantclub.restaurant

import android.view.LayoutInflater
import android.view.View
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.databinding.LayoutRestaurantOpeningTimeBinding
import pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeHeaderViewModel
import pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimePopupFragment

class HeadersConfigurator(
        private val activity: DetailsActivity,
        private val restaurantId: RestaurantId,
        private val restaurantSource: DetailsContract.RestaurantSource
) : DetailsActivity.Configurator {

    override fun configure(binding: ActivityDetailsBinding) {
        binding.detailsExtraHeadersContainer.addView(createDayToDayOpeningTimeComponent())
    }

    private fun createDayToDayOpeningTimeComponent(): View =
            LayoutRestaurantOpeningTimeBinding.inflate(LayoutInflater.from(activity)).also {
                // Without a lifecycle owner, the binding cannot observe LiveData it binds to. The
                // activity's lifecycle bounds that observation.
                it.lifecycleOwner = activity
                it.viewModel = OpeningTimeHeaderViewModel(restaurantSource)
                it.openingTimeInfo.setOnClickListener { showOpeningTimePopup() }
            }.root

    private fun showOpeningTimePopup() {
        OpeningTimePopupFragment.newInstance(restaurantId)
                .show(activity.supportFragmentManager, OPENING_HOURS_POPUP_TAG)
    }

    companion object {
        /**
         * This is the fragment tag under which the popup is shown in the activity's support
         * fragment manager.
         */
        private const val OPENING_HOURS_POPUP_TAG = "opening_hours_popup"
    }
}
