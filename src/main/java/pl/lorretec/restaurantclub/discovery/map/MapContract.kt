/*
 * Groups the contracts between the restaurant map screen, its carousel and the button that depends
 * on an unhandled map area. The map view shows markers and reports each rebase as an Area, and the
 * area handler takes new positions and exposes whether one is still unhandled.
 */
package pl.lorretec.restaurantclub.discovery.map

import androidx.lifecycle.LiveData

import io.reactivex.Observable

import pl.lorretec.restaurantclub.discovery.map.carousel.RoundedRestaurantItem
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker

interface MapContract {

    interface MapView {
        fun setMapCenteredOnUser(centered: Boolean)
        fun displayNewMarkers(items: List<RestaurantMarker>)
        fun selectMarkerForIndex(index: Int)
    }

    interface MapViewCallback {
        fun onMapRebased(area: Area)
    }

    interface MapViewInteraction {
        fun onMyLocationButtonClicked()
        fun onCloseMapButtonClicked()
    }

    /**
     * hasUnhandledArea emits true or false as the latest position reported through newMapPosition
     * is or is not yet handled.
     */
    interface MapAreaHandler {
        val hasUnhandledArea: Observable<Boolean>
        fun newMapPosition(area: Area)
    }

    interface CarouselView {
        fun displayNewItems(items: List<RoundedRestaurantItem>)
        fun scrollTo(index: Int)
    }

    interface ButtonViewModel {
        val state: LiveData<ButtonState>
    }

    /**
     * Each state fixes three flags: SHOW is visible and enabled, PROGRESS is visible, disabled and
     * showing a spinner, and HIDE is invisible.
     */
    enum class ButtonState(val isVisible: Boolean, val isEnabled: Boolean, val isProgressShown: Boolean) {
        SHOW(true, true, false),
        PROGRESS(true, false, true),
        HIDE(false, true, false)
    }
}
