/*
 * Declares the observable values that opening-hours views read: a header with today's hours plus a
 * status label and color, and a popup with one hours label for each weekday from Monday to Sunday.
 */
package pl.lorretec.restaurantclub.restaurant.openingtime

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

interface OpeningTimeContract {
    interface HeaderViewModel {
        val todayStatusColor: LiveData<Int>
        val todayStatusLabel: LiveData<Label>
        val todayOpenedHours: LiveData<Label>
    }

    interface PopupViewModel {
        val mondayOpenedHours: LiveData<Label>
        val tuesdayOpenedHours: LiveData<Label>
        val wednesdayOpenedHours: LiveData<Label>
        val thursdayOpenedHours: LiveData<Label>
        val fridayOpenedHours: LiveData<Label>
        val saturdayOpenedHours: LiveData<Label>
        val sundayOpenedHours: LiveData<Label>
    }
}
