package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreen
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding

class DiscoveryLoadingStateConfigurator(
    private val fragment: DiscoveryFragment,
    private val loaderStateProvider: LoadingScreenContract.LoaderStateProvider
) : DiscoveryContract.Configurator {

    override fun configure(binding: FragmentDiscoveryBinding) {
        // The fragment's view is the lifecycle owner, so the loading layout inside discoveryContainer
        // stops updating once the fragment's view is destroyed.
        loaderStateProvider.isLoaderVisible.observe(fragment.viewLifecycleOwner, LoadingScreen(binding.discoveryContainer, R.layout.layout_discovery_loading_state))
    }
}
