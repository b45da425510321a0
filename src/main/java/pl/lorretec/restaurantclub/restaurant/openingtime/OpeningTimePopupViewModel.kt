/*
 * Turns the restaurant from a RestaurantSource into one display label per weekday. All seven day
 * properties are mapped from the same Single of week labels and then converted with toLiveData for
 * the popup layout.
 */
package pl.lorretec.restaurantclub.restaurant.openingtime

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import io.reactivex.Single
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.utils.arch.toLiveData

class OpeningTimePopupViewModel(
    restaurantSource: DetailsContract.RestaurantSource
) : OpeningTimeContract.PopupViewModel {

    /**
     * Restaurant, then its openingTime, then a Week of labels via toWeekLabels, which gives one
     * label per day.
     */
    private val openingTimeLabels: Single<OpeningTimeLabels.Week> =
        restaurantSource.restaurant
            .map { it.openingTime }
            .map { it.toWeekLabels() }

    /**
     * Each day picks its own field from the shared Week, so every day's label comes from the same
     * conversion.
     */
    override val mondayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.monday }.toLiveData()
    override val tuesdayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.tuesday }.toLiveData()
    override val wednesdayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.wednesday }.toLiveData()
    override val thursdayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.thursday }.toLiveData()
    override val fridayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.friday }.toLiveData()
    override val saturdayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.saturday }.toLiveData()
    override val sundayOpenedHours: LiveData<Label> = openingTimeLabels.map { it.sunday }.toLiveData()
}
