/*
 * Shows a loading overlay on the details screen while the loader is visible. configure observes
 * the provider's visibility tied to the activity's lifecycle. Each value goes to a LoadingScreen
 * over the details root, which uses the loading-state layout.
 */
package pl.lorretec.restaurantclub.restaurant

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBinding

class LoadingScreenConfigurator(
        private val activity: DetailsActivity,
        private val loaderStateProvider: LoadingScreenContract.LoaderStateProvider
) : DetailsActivity.Configurator {

    override fun configure(binding: ActivityDetailsBinding) {
        loaderStateProvider.isLoaderVisible
                .observe(activity, LoadingScreen(binding.restaurantDetailsRoot, R.layout.layout_restaurant_details_loading_state))
    }
}
