/*
 * Turns a stream of sorted days and their statuses into calendar items, and keeps the selection
 * across updates through SelectionRetainingViewModel. Days are matched by equality. Day.ANY
 * becomes an AnyDayItem, and every other day becomes a ParticularDayItem with day-of-month,
 * weekday and month labels. Availability comes from whether the item can be selected.
 */
package pl.lorretec.restaurantclub.reservation.calendar

import com.brataro.utils.label.Label
import io.reactivex.Observable
import java.util.SortedMap
import org.threeten.bp.format.DateTimeFormatter
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Status
import pl.lorretec.restaurantclub.reservation.calendar.item.AnyDayItem
import pl.lorretec.restaurantclub.reservation.calendar.item.DayItem
import pl.lorretec.restaurantclub.reservation.calendar.item.ParticularDayItem
import pl.lorretec.restaurantclub.utils.recycler.selection.SelectionRetainingViewModel

class CalendarViewModel(
    days: Observable<SortedMap<Day, Status>>,
    initialSelection: Day? = null
) : SelectionRetainingViewModel<Day, DayItem>(days, initialSelection) {

    /**
     * These formatters use the default locale. For 5 March they give "5", the short weekday name
     * and the short standalone month name.
     */
    private val dayOfMonthFormatter = DateTimeFormatter.ofPattern("d")
    private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("E")
    private val monthFormatter = DateTimeFormatter.ofPattern("LLL")

    override fun toSingleSelectionData(data: ItemData<Day>) = toItem(data)

    /**
     * Returns -1 when data is null or not in the list.
     */
    override fun indexOf(list: List<Day>, data: Day?) = list.indexOfFirst { it == data }

    override fun Day.isSameAs(other: Day) = this == other

    private fun toItem(itemData: ItemData<Day>): DayItem {
        return when (itemData.datum) {
            Day.ANY -> toAnyDayItem(itemData)
            else -> toDayItem(itemData)
        }
    }

    private fun toDayItem(itemData: ItemData<Day>): ParticularDayItem {
        return ParticularDayItem(
            topInfo = Label.ofText(itemData.datum.date.format(dayOfMonthFormatter)),
            bottomInfo = itemData.datum.date.format(dayOfWeekFormatter)
                .uppercase()
                .trim('.'),
            month = itemData.datum.date.format(monthFormatter)
                .capitalize(),
            isAvailable = itemData.isSelectable
        )
    }

    private fun toAnyDayItem(itemData: ItemData<Day>) = AnyDayItem(itemData.isSelectable)
}
