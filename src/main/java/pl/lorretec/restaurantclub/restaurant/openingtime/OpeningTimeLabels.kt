/*
 * Turns an OpeningTime model into display labels: a Week value with one label per weekday, and a
 * Today value with today's hours plus a status that carries both a text resource and a color
 * resource. An hours string becomes a text label, and a null one becomes the closed-label
 * resource. Statuses are matched by enum constant name, so every OpeningTime.Status constant needs
 * a constant with the same name in Today.Status.
 */
package pl.lorretec.restaurantclub.restaurant.openingtime

import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.OpeningTime

class OpeningTimeLabels {

    data class Today(val today: Label, val todayStatus: Status) {

        enum class Status(val label: Label, val color: Int) {

            OPEN(Label.ofRes(R.string.restaurant_day_2_day_now_open), R.color.springGreen),
            CLOSING_SOON(Label.ofRes(R.string.restaurant_day_2_day_closing_soon), R.color.carrotOrange),
            CLOSED(Label.ofRes(R.string.restaurant_day_2_day_now_closed), R.color.graysGray)
        }
    }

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

fun OpeningTime.toWeekLabels(): OpeningTimeLabels.Week =
    OpeningTimeLabels.Week(
        toLabel(monday),
        toLabel(tuesday), toLabel(wednesday),
        toLabel(thursday), toLabel(friday),
        toLabel(saturday), toLabel(sunday)
    )

fun OpeningTime.toTodayLabels(): OpeningTimeLabels.Today =
    OpeningTimeLabels.Today(
        toLabel(today ?: ""),
        toLabel(todayStatus)
    )

// Missing opening hours mean the restaurant is closed that day
private fun toLabel(text: String?): Label =
    text?.let { Label.ofText(it) } ?: Label.ofRes(R.string.popup_opening_hours_closed)

/**
 * Enum valueOf throws IllegalArgumentException when no constant in Today.Status has the given
 * name.
 */
private fun toLabel(status: OpeningTime.Status): OpeningTimeLabels.Today.Status =
    OpeningTimeLabels.Today.Status.valueOf(status.name)
