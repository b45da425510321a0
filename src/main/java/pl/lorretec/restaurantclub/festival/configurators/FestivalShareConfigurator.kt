/*
 * Sets up sharing on the festival profile. It binds a plain-text share handler to the activity
 * lifecycle and sends toolbar share clicks to the share view model. The view model is built from
 * the profile source when the configurator is created. Neither part is active until configure
 * runs.
 */
package pl.lorretec.restaurantclub.festival.configurators

import androidx.appcompat.app.AppCompatActivity
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.handlers.PlainTextShareHandler
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.festival.FestivalShareViewModel

class FestivalShareConfigurator(
    private val activity: AppCompatActivity,
    dataSource: FestivalProfileSource
) : FestivalProfileActivity.Configurator {

    private val viewModel = FestivalShareViewModel(dataSource)

    override fun configure(binding: ActivityFestivalProfileBinding) {
        // The handler gets the festival share failure string as its error message.
        Controller.INSTANCE.bind(
            activity.lifecycle,
            PlainTextShareHandler(
                activity = activity,
                shareErrorMessage = R.string.festival_profile_share_failure_message
            )
        )

        setUpShare(binding)
    }

    private fun setUpShare(binding: ActivityFestivalProfileBinding) {
        binding.festivalSwitchableToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share) {
                viewModel.shareFestival()
            }
            // Returns true for every menu item, so any click counts as handled, even when it is
            // not share.
            true
        }
    }
}
