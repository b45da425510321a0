/*
 * Shows restaurants on a Mapbox map inside the shared map fragment. A MapView is built in code
 * with a fixed id, found again once the view exists, and handed, with the app-wide location
 * provider and a region-backed midpoint provider, to a facade; every marker and centering command
 * goes to that facade, which is cleared when the view is destroyed.
 */
package pl.lorretec.restaurantclub.discovery.map.mapbox

import android.os.Bundle
import android.view.View
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.ObservableRepositoryToUseCaseAdapter
import pl.lorretec.restaurantclub.discovery.map.MapFragment
import pl.lorretec.restaurantclub.discovery.map.MapMidpointProvider
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker
import pl.lorretec.restaurantclub.location.Region

/**
 * Draws map on screen using Mapbox library
 */
class MapBoxFragment : MapFragment() {

    /**
     * Set only in onViewCreated; calling the overrides below earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapBoxFacade: MapBoxFacade
    private lateinit var mapView: MapView

    override fun createMapView(): View {
        val mapInitOptions = MapInitOptions(requireContext())

        return MapView(requireContext(), mapInitOptions).apply {
            this.id = R.id.mapView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById also matches the root view itself, so this works whether the root is the
        // MapView or contains it.
        mapView = view.findViewById(R.id.mapView)
        setupMapComponent(mapView)
    }

    override fun onDestroyView() {
        // The facade's subscriptions hold the map view, so they end with it.
        mapBoxFacade.clear()
        super.onDestroyView()
    }

    private fun setupMapComponent(mapView: MapView) {
        // The midpoint provider reads regions from the local region repository through the
        // use-case adapter.
        val midpointProvider = MapMidpointProvider.Impl(regionUseCase())

        mapBoxFacade = MapBoxFacade(
                mapView,
                RestaurantClubApplication.LOCATION_PROVIDER,
                midpointProvider
        )
    }

    private fun regionUseCase() = ObservableRepositoryToUseCaseAdapter<Region>(RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository())

    override fun displayNewMarkers(items: List<RestaurantMarker>) {
        mapBoxFacade.displayNewMarkers(items)
    }

    override fun selectMarkerForIndex(index: Int) {
        mapBoxFacade.selectMarkerForIndex(index)
    }

    override fun setMapCenteredOnUser(centered: Boolean) {
        mapBoxFacade.setMapCenteredOnUser(centered)
    }
}
