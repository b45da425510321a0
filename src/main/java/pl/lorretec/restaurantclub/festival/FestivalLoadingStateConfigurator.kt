/*
 * Connects the profile screen to a loading overlay. configure observes the provider's
 * isLoaderVisible with the activity as owner, through a LoadingScreen bound to the binding's
 * festivalProfileRoot and the festival loading layout. Call configure only after the binding
 * exists, because the observer needs its root view.
 */
package pl.lorretec.restaurantclub.festival

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding

class FestivalLoadingStateConfigurator(
    private val activity: FestivalProfileActivity,
    private val loaderStateProvider: LoadingScreenContract.LoaderStateProvider
) : FestivalProfileActivity.Configurator {

    override fun configure(binding: ActivityFestivalProfileBinding) {
        loaderStateProvider.isLoaderVisible
            .observe(
                activity,
                LoadingScreen(
                    binding.festivalProfileRoot,
                    R.layout.layout_festival_profile_loading_state
                )
            )
    }
}
