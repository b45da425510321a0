/*
 * Loads a reservation summary and the refreshed user, then republishes them for the summary
 * screens. Each summary, fetched or pushed in through newReservationSummary, goes into one
 * BehaviorSubject. Festival and daily views are split from that subject by response type. The
 * latest summary also builds the calendar event data. fetchSummary and fetchUser must be called to
 * start loading.
 */
package pl.lorretec.restaurantclub.reservation.summary

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingScreenSingleTransformer
import pl.lorretec.restaurantclub.reservation.Reservation
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetDailyReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse.GetFestivalReservationSummaryResponse
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.intents.EventData
import pl.lorretec.restaurantclub.utils.optional.Optional

class ReservationSummarySource(
    private val reservationId: ReservationId,
    private val reservationSummaryUseCase: UseCase<ReservationId, GetReservationSummaryResponse>,
    private val refreshUserUseCase: UseCase<Unit, User>
)
    : RxViewModel(),
    ReservationSummaryContract.FestivalSummarySource,
    ReservationSummaryContract.DayToDaySummarySource,
    ReservationSummaryContract.SummaryObserver,
    EventDataProvider,
    LoadingScreenContract.LoaderStateProvider {

    /**
     * Holds the latest summary of either type, so new subscribers and createReservationEventData
     * get the current value at once.
     */
    private val reservationSummary = BehaviorSubject.create<GetReservationSummaryResponse>()

    /**
     * ofType passes only festival responses, so subscribers here never see a daily summary;
     * replay(1) hands the last match to late subscribers.
     */
    override val festivalReservationSummary: Observable<GetFestivalReservationSummaryResponse> = reservationSummary
        .ofType(GetFestivalReservationSummaryResponse::class.java)
        .replay(1)
        .refCount()

    override val dailyReservationSummary: Observable<GetDailyReservationSummaryResponse> = reservationSummary
        .ofType(GetDailyReservationSummaryResponse::class.java)
        .replay(1)
        .refCount()

    override val user = BehaviorSubject.create<Optional<User>>()
    override val isLoaderVisible = MutableLiveData<Boolean>()

    /**
     * Rebuilt on every read from the current summary, and null until one has arrived.
     */
    override val eventData: EventData? get() = createReservationEventData()

    /**
     * Feeds the same subject as a fetch, so both typed streams and the event data update.
     */
    override fun newReservationSummary(summary: GetReservationSummaryResponse) {
        reservationSummary.onNext(summary)
    }

    fun fetchSummary() {
        updateReservationSummary()
    }

    fun fetchUser() {
        updateUser()
    }

    private fun updateReservationSummary() {
        reservationSummaryUseCase
            .invoke(reservationId)
            .compose(ShowLoadingScreenSingleTransformer(isLoaderVisible))
            .retryWhen(::userTapsOnRetriableError)
            .subscribe(reservationSummary::onNext, ::handleError)
            .manage()
    }

    private fun updateUser() {
        this.refreshUserUseCase.invoke(Unit)
            .retryWhen(::userTapsOnRetriableError)
            .map { Optional.of(it) }
            .subscribe(user::onNext, ::handleError)
            .manage()
    }

    /**
     * The event lasts slotDuration minutes from the start; for example, a 19:30 slot with 90
     * minutes ends at 21:00.
     */
    private fun createReservationEventData(): EventData? = reservationSummary.value?.let {
        EventData(
            R.string.reservation_calendar_event_title,
            it.restaurant.name,
            it.reservation.getStartDateTime(),
            it.reservation.getStartDateTime().plusMinutes(it.slotDuration.toLong()))
    }

    /**
     * slot.hour must be in ISO time form such as "19:30", or LocalTime.parse throws.
     */
    private fun Reservation.getStartDateTime(): LocalDateTime {
        return LocalDateTime.of(day.date, LocalTime.parse(slot.hour))
    }
}
