/*
 * Turns the fetched daily response into a single cached TableBookingFilterViewModel. The request
 * is built from the configured reservable time. When the inherited subject yields a response, that
 * response is wrapped with a default reservation. The reservation's day and slot come from the
 * default reservable time, rounded up to a 15-minute slot.
 */
package pl.lorretec.restaurantclub.listing.daily

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.threeten.bp.LocalDateTime
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.api.SlotMinutesMapper
import pl.lorretec.restaurantclub.config.ClientConfigManager
import pl.lorretec.restaurantclub.listing.ListingContract
import pl.lorretec.restaurantclub.listing.festival.TableBookingFilterViewModel
import pl.lorretec.restaurantclub.reservation.Day
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.Slot
import pl.lorretec.restaurantclub.utils.arch.RxFetchingViewModel

class ListingDailyResponseSource(
    useCase: UseCase<ListingDailyRequest, ListingDailyResponse>,
    clientConfigManager: ClientConfigManager,
    private val slotsMinutesMapper: SlotMinutesMapper = SlotMinutesMapper.Impl
) : RxFetchingViewModel<ListingDailyRequest, ListingDailyResponse>(useCase),
    ListingContract.TableBookingFilterViewModelSource {

    /**
     * subscribeWith subscribes right away, and the SingleSubject keeps the mapped result. Every
     * later subscriber to viewModel therefore gets that same view model.
     */
    private val viewModelSubject = subject
        .map { response ->
            TableBookingFilterViewModel(
                response.provider,
                response.converter,
                Reservation(
                    2,
                    Day(clientConfigManager.d2dDefaultReservableFrom.toLocalDate()),
                    createSlotFormMinutes(clientConfigManager.d2dDefaultReservableFrom)
                )
            )
        }
        .subscribeWith(SingleSubject.create<TableBookingFilterViewModel>())

    override val request = ListingDailyRequest(
        d2dReservableFrom = clientConfigManager.d2dReservableFrom
    )

    override val viewModel: Single<TableBookingFilterViewModel> = viewModelSubject

    /**
     * Seconds are dropped, so 10:15:30 counts as 615.
     */
    private fun LocalDateTime.toMinutesFromMidnight() = hour * 60 + minute

    // Rounds minutes up to the nearest multiple of slotDuration.
    private fun findNextSlotAfter(minutes: Int, slotDuration: Int = 15): Int {
        // This is ceiling division. 607 minutes (10:07) gives 621 / 15 = 41, so the result is 615
        // (10:15). A value of 615, already on the grid, stays 615. Any time after 23:45 becomes
        // 1440.
        val next = (minutes + slotDuration - 1) / slotDuration
        return next * slotDuration
    }

    internal fun createSlotFormMinutes(date: LocalDateTime): Slot {
        val slotMinutes = findNextSlotAfter(date.toMinutesFromMidnight())
        // The slot id is the rounded minute count itself.
        return Slot(Slot.Id(slotMinutes), slotsMinutesMapper.toHour(slotMinutes), slotsMinutesMapper.toDayTime(slotMinutes))
    }
}
