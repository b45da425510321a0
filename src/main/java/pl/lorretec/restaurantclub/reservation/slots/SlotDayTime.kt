/*
 * Time-of-day buckets used to group reservation slots, each with a string-resource label as its
 * title.
 */
package pl.lorretec.restaurantclub.reservation.slots

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R

enum class SlotDayTime(val title: Label) {
    MORNING(Label.ofRes(R.string.reservation_widget_slot_morning)),
    AFTERNOON(Label.ofRes(R.string.reservation_widget_slot_afternoon)),
    EVENING(Label.ofRes(R.string.reservation_widget_slot_evening)),
    ANY(Label.ofRes(R.string.reservation_widget_slot_any))
}
