/*
 * Turns the restaurant's ongoing festival into three header labels: the festival name, the
 * restaurant name, and the restaurant address joined with its zone. Each field builds its own
 * mapped chain from the same source and converts it with toLiveData.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class FullscreenReservationWidgetHeaderViewModel(
    restaurantOngoingFestivalSource: FullscreenReservationWidgetContract.RestaurantOngoingFestivalSource
) : FullscreenReservationWidgetContract.HeaderViewModel {

    override val festival = restaurantOngoingFestivalSource.restaurantOngoingFestival
        .map(::toFestivalName)
        .toLiveData()

    override val restaurant = restaurantOngoingFestivalSource.restaurantOngoingFestival
        .map(::toRestaurantName)
        .toLiveData()

    override val restaurantAddress = restaurantOngoingFestivalSource.restaurantOngoingFestival
        .map(::toRestaurantAddress)
        .toLiveData()

    private fun toFestivalName(restaurantOngoingFestival: RestaurantOngoingFestival): Label =
        Label.ofText(restaurantOngoingFestival.festivalInfo.name)

    private fun toRestaurantName(restaurantOngoingFestival: RestaurantOngoingFestival): Label =
        Label.ofText(restaurantOngoingFestival.festivalRestaurantInfo.name)

    /**
     * Joins the address and zone with a comma and a space. For example, address "Main St 1" and
     * zone "Centre" give "Main St 1, Centre".
     */
    private fun toRestaurantAddress(restaurantOngoingFestival: RestaurantOngoingFestival): Label =
        Label.ofText(restaurantOngoingFestival.festivalRestaurantInfo.address + ", " + restaurantOngoingFestival.festivalRestaurantInfo.zone)
}
