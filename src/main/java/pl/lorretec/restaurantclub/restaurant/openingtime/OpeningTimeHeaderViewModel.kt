/*
 * Derives the opening-hours header from the restaurant stream: each emitted restaurant's opening
 * time becomes today's labels, which are split into three LiveData values for the status color,
 * the status label and today's hours.
 */
package pl.lorretec.restaurantclub.restaurant.openingtime

import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class OpeningTimeHeaderViewModel(
    restaurantSource: DetailsContract.RestaurantSource
) : OpeningTimeContract.HeaderViewModel {

    private val openingTimeLabels = restaurantSource.restaurant
        .map { it.openingTime }
        .map { it.toTodayLabels() }

    override val todayStatusColor = openingTimeLabels
        .map { it.todayStatus.color }
        .toLiveData()

    override val todayStatusLabel = openingTimeLabels
        .map { it.todayStatus.label }
        .toLiveData()

    override val todayOpenedHours = openingTimeLabels
        .map { it.today }
        .toLiveData()
}
