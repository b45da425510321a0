/*
 * Wires the share action of the restaurant details screen. configure first binds a plain-text
 * share handler to the activity lifecycle through the global Controller. It then sets the toolbar
 * menu listener, which asks the view model to share the restaurant.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.appcompat.app.AppCompatActivity

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.PlainTextShareHandler
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding

class ShareConfigurator(
    private val activity: AppCompatActivity,
    private val viewModel: DetailsContract.ViewModel,
) : DetailsActivity.Configurator {
    override fun configure(binding: ActivityDetailsBinding) {
        val shareHandler = PlainTextShareHandler(
            activity,
            R.string.restaurant_details_share_failure_message,
        )
        Controller.INSTANCE.bind(activity.lifecycle, shareHandler)

        setUpRestaurantUriShare(binding)
    }

    private fun setUpRestaurantUriShare(binding: ActivityDetailsBinding) {
        binding.restaurantSwitchableToolbar.setOnMenuItemClickListener { item ->
            if (R.id.action_share == item.itemId) {
                viewModel.shareRestaurant()
            }
            // Returns true for every item, so each menu click counts as handled, even when it is
            // not the share action.
            true
        }
    }
}
