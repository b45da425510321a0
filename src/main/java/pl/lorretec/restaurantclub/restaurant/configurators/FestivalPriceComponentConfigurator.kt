/*
 * Adds a festival price view to the details screen's extra headers. At construction the festival
 * source's info is narrowed to its festival restaurant info, cached, and wrapped in a
 * FestivalPriceViewModel that feeds a FestivalPriceComponent; configure later inflates that
 * component's view with the activity's inflater and appends it to the extra headers container.
 */
package pl.lorretec.restaurantclub.restaurant.configurators

import android.view.View

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.components.price.FestivalPriceComponent
import pl.lorretec.restaurantclub.components.price.FestivalPriceViewModel
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding
import pl.lorretec.restaurantclub.restaurant.DetailsActivity
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalSource

class FestivalPriceComponentConfigurator(
        private val activity: DetailsActivity,
        festivalInfoSource: RestaurantFestivalSource
) : DetailsActivity.Configurator {

    private val festivalPriceComponent =
            FestivalPriceComponent(
                    activity,
                    createViewModel(festivalInfoSource),
                    ::applyFestivalPriceStyling
            )

    override fun configure(binding: ActivityDetailsBinding) {
        festivalPriceComponent
                .createView(activity.layoutInflater).also(binding.detailsExtraHeadersContainer::addView)
    }

    private fun applyFestivalPriceStyling(festivalPriceView: View) {
        val paddingTop = activity.resources.getDimensionPixelSize(R.dimen.medium_margin)
        // Only the top padding is replaced with the medium margin; left, right and bottom keep
        // what the view already had.
        festivalPriceView.setPadding(festivalPriceView.paddingLeft, paddingTop,
                festivalPriceView.paddingRight, festivalPriceView.paddingBottom)
    }

    private fun createViewModel(festivalInfoSource: RestaurantFestivalSource): FestivalPriceViewModel {
        // cache subscribes to the source once, on the first subscription, and replays its result
        // to later subscribers.
        val minimumFoodCourseInfo = festivalInfoSource.info
                .map { it.festivalRestaurantInfo }
                .cache()

        return FestivalPriceViewModel(minimumFoodCourseInfo)
    }

}
