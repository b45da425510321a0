package pl.lorretec.restaurantclub.restaurant.openingtime

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R

class OpeningTimeLabels {

    data class Today(val today: Label, val todayStatus: Status) {

        /**
         * Each status pairs a string resource label with a color resource id, not a resolved color
         * value.
         */
        enum class Status(val label: Label, val color: Int) {

            OPEN(Label.ofRes(R.string.restaurant_day_2_day_now_open), R.color.springGreen),
            CLOSING_SOON(Label.ofRes(R.string.restaurant_day_2_day_closing_soon), R.color.carrotOrange),
            CLOSED(Label.ofRes(R.string.restaurant_day_2_day_now_closed), R.color.graysGray)
        }
    }

    /**
     * One label per weekday, matching the seven fields of the popup contract.
     */
    data class Week(
        val monday: Label,
        val tuesday: Label,
        val wednesday: Label,
        val thursday: Label,
        val friday: Label,
        val saturday: Label,
        val sunday: Label
    )
}
