/*
 * Builds the discovery screen: inflates a data-bound layout, finds the bottom sheet behaviour on
 * its container, then hands the binding to a fixed chain of configurators that wire the header,
 * festivals listing, sections and loading state to fragment-scoped view models. Section and
 * popular-restaurant loads wait for the ON_RESUME event. A region chosen in the picker comes back
 * through onActivityResult and is stored through the application's region putter. Tests can wait
 * on the bottom sheet through getIdlingResource.
 */
package pl.lorretec.restaurantclub.discovery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.ResourcesLocalizedStringsProvider
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.common.loadingScreen.CompositeLoaderStateProvider
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.discovery.configurators.DiscoveryConfigurator
import pl.lorretec.restaurantclub.discovery.configurators.DiscoveryHeaderConfigurator
import pl.lorretec.restaurantclub.discovery.configurators.DiscoverySectionsConfigurator
import pl.lorretec.restaurantclub.discovery.configurators.DiscoverySectionsDecoratingViewModel
import pl.lorretec.restaurantclub.discovery.configurators.DiscoverySectionsViewModel
import pl.lorretec.restaurantclub.discovery.configurators.FestivalsListingConfigurator
import pl.lorretec.restaurantclub.discovery.configurators.PopularRestaurantsSectionSource
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.idling.BottomSheetBehaviorIdlingResource
import pl.lorretec.restaurantclub.utils.preferences.converters.RegionToStringConverter

class DiscoveryFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading it earlier, including through getIdlingResource,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Each view model from viewModels is scoped to this fragment, so the same instance survives
     * view recreation and configuration changes.
     */
    private val regionViewModel: RegionViewModel by viewModels { RestaurantClubViewModelsFactory }

    private val searchButtonViewModel: DiscoverySearchButtonViewModel by viewModels { RestaurantClubViewModelsFactory }

    private val discoverySectionsViewModel: DiscoverySectionsViewModel by viewModels { RestaurantClubViewModelsFactory }

    private val popularRestaurantsSource: PopularRestaurantsSectionSource by viewModels { RestaurantClubViewModelsFactory }

    private val festivalsListingViewModel: DiscoveryFestivalListingViewModel by viewModels {
        RestaurantClubViewModelsFactory
    }

    /**
     * Lazy, so it is first built while getConfigurators runs in onCreateView and then reused by
     * every later view of this fragment, combining the region and festivals view models' loading
     * states.
     */
    private val loadingStateProvider: LoadingScreenContract.LoaderStateProvider by lazy { createStateProvider() }

    private fun createStateProvider() : CompositeLoaderStateProvider {
        return CompositeLoaderStateProvider(regionViewModel, festivalsListingViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDiscoveryBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_discovery, container, false)
        // Bindings observe LiveData for the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container sits in a
        // CoordinatorLayout with a BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.discoveryContainer)
        // The sequence is lazy, so each configurator is created just before it configures the
        // binding, in the listed order, and a fresh set is made for every new view.
        getConfigurators().forEach {
            it.configure(binding)
        }

        // Registered for ON_RESUME rather than called here, so the loads start when the fragment
        // resumes and not during view creation.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, discoverySectionsViewModel::load)
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME, popularRestaurantsSource::load)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the region picker
        if (requestCode == RequestCodes.CHOOSE_REGION_FROM_DISCOVERY && resultCode == Activity.RESULT_OK) {
            // Only an OK result for the discovery region request reaches here; other request codes
            // and cancelled picks are ignored. An OK result must carry the region extra, since a
            // missing intent or extra throws NullPointerException.
            val regionPutter = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionPutter()
            val region = RegionToStringConverter().toValue(
                data!!.getStringExtra("pl.lorretec.restaurantclub.region.REGION")!!)
            regionPutter.put(region)
        }
    }

    private fun getConfigurators(): Sequence<DiscoveryContract.Configurator> =
        sequenceOf(
            DiscoveryLoadingStateConfigurator(fragment = this, loaderStateProvider = loadingStateProvider),
            DiscoveryConfigurator(fragment = this),
            DiscoveryHeaderConfigurator(
                fragment = this,
                viewModel = regionViewModel,
                searchButtonViewModel = searchButtonViewModel
            ),
            FestivalsListingConfigurator(
                this,
                0,
                festivalsListingViewModel,
                clientConfigManager = RestaurantClubApplication.CLIENT_CONFIG_PROVIDER()
            ),
            DiscoverySectionsConfigurator(
                fragment = this,
                viewModel = createDiscoverySectionsViewModel()
            )
        )

    /**
     * Wraps the fragment-scoped sections and popular-restaurant view models in a new decorator on
     * each call. requireActivity is safe here only because this runs from onCreateView while
     * attached.
     */
    private fun createDiscoverySectionsViewModel(): DiscoverySectionsDecoratingViewModel =
        DiscoverySectionsDecoratingViewModel(
            sectionsViewModel = discoverySectionsViewModel,
            popularRestaurantsSource = popularRestaurantsSource,
            localizedStringsProvider = ResourcesLocalizedStringsProvider(requireActivity().application)
        )

    /**
     * Returns a new idling resource over the current behaviour, so it is valid only after
     * onCreateView has run.
     */
    internal fun getIdlingResource(): BottomSheetBehaviorIdlingResource =
        BottomSheetBehaviorIdlingResource(bottomSheetBehavior)
}
