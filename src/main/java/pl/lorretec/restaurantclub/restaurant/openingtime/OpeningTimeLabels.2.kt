package pl.lorretec.restaurantclub.restaurant.openingtime

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.restaurant.OpeningTime

fun OpeningTime.toWeekLabels(): OpeningTimeLabels.Week =
    OpeningTimeLabels.Week(
        toLabel(monday),
        toLabel(tuesday), toLabel(wednesday),
        toLabel(thursday), toLabel(friday),
        toLabel(saturday), toLabel(sunday)
    )

/**
 * A null today becomes an empty text label, not the closed label, because only a null string falls
 * back to closed.
 */
fun OpeningTime.toTodayLabels(): OpeningTimeLabels.Today =
    OpeningTimeLabels.Today(
        toLabel(today ?: ""),
        toLabel(todayStatus)
    )

// Missing opening hours mean the restaurant is closed that day
private fun toLabel(text: String?): Label =
    text?.let { Label.ofText(it) } ?: Label.ofRes(R.string.popup_opening_hours_closed)

/**
 * Matches constants by name, so both Status enums must keep identical names; an unmatched name
 * makes valueOf throw IllegalArgumentException.
 */
private fun toLabel(status: OpeningTime.Status): OpeningTimeLabels.Today.Status =
    OpeningTimeLabels.Today.Status.valueOf(status.name)
