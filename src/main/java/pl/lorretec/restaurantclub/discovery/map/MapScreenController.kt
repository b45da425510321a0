/*
 * Routes map-screen events posted through the controller to the map view, the carousel and the
 * area handler. A carousel index selects a marker and a marker index scrolls the carousel, so both
 * views must hold restaurants in the same order. Map scrolls go to the area handler, and the
 * loaded result comes back here as NewDataLoaded, which refreshes both views from one list.
 */
package pl.lorretec.restaurantclub.discovery.map

import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.map.MapContract.CarouselView
import pl.lorretec.restaurantclub.discovery.map.MapContract.MapAreaHandler
import pl.lorretec.restaurantclub.discovery.map.MapContract.MapView
import pl.lorretec.restaurantclub.discovery.map.MapContract.MapViewCallback
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MapRebased
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MapScrolled
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MarkerSelected
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MyLocationButtonClicked
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.NewDataLoaded
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.ScrolledToIndex
import pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker

class MapScreenController(
    private val mapView: MapView, private val mapViewCallback: MapViewCallback,
    private val carouselView: CarouselView, private val mapAreaHandler: MapAreaHandler
) : Controller.Handler<Event>(Event::class.java) {

    override fun handle(event: Event) {
        // Covers every subclass of the sealed Event, so a new event type needs its own branch
        // here.
        when (event) {
            is MyLocationButtonClicked -> mapView.setMapCenteredOnUser(true)
            is MapRebased -> mapViewCallback.onMapRebased(event.area)
            is ScrolledToIndex -> mapView.selectMarkerForIndex(event.index)
            is MarkerSelected -> carouselView.scrollTo(event.index)
            is MapScrolled -> mapAreaHandler.newMapPosition(event.area)
            is NewDataLoaded -> {
                val data = event.data
                // Items and markers are built from the same list in the same order, so index 2 in
                // the carousel and marker 2 are one restaurant, which ScrolledToIndex and
                // MarkerSelected depend on.
                carouselView.displayNewItems(data.map { RoundedRestaurantItem.from(it) })
                mapView.displayNewMarkers(data.map { it.toRestaurantMarker() })
            }
        }
    }

    /**
     * A marker keeps only the restaurant's id and location; the other fields are shown only in the
     * carousel item.
     */
    private fun MapRestaurant.toRestaurantMarker(): RestaurantMarker = RestaurantMarker(id, location)

    /**
     * Implementing Controller.Event lets these be posted through the controller, as the loader
     * does with NewDataLoaded.
     */
    sealed class Event : Controller.Event {
        data class ScrolledToIndex(val index: Int) : Event()
        data class MarkerSelected(val index: Int) : Event()
        data class MapRebased(val area: Area) : Event()
        data class MapScrolled(val area: Area) : Event()
        data class NewDataLoaded(val data: List<MapRestaurant>) : Event()
        data object MyLocationButtonClicked : Event()
    }

}
