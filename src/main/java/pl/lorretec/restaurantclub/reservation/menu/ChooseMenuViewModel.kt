/*
 * Loads one reservation with its ordered menus and exposes it as LiveData for the menu-choosing
 * screen. The constructor subscribes to fetchSubject, so loadReservationData only has to push the
 * reservation id. The id goes through fetchWithRetry, and the result reaches handleResponse, or
 * handleError on failure. handleResponse fills menusConfiguration and reservationSlotSummary, and
 * isLoaderVisible is handed to the loading-screen transformer around the fetch.
 */
package pl.lorretec.restaurantclub.reservation.menu

import androidx.lifecycle.MutableLiveData

import com.brataro.utils.label.Label

import io.reactivex.subjects.SingleSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingScreenSingleTransformer
import pl.lorretec.restaurantclub.reservation.OrderedMenu
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.restaurant.menu.Menu
import pl.lorretec.restaurantclub.restaurant.menu.SimpleMenuCombiner
import pl.lorretec.restaurantclub.restaurant.reservation.date.DateSlotReservationDateFormatter
import pl.lorretec.restaurantclub.restaurant.reservation.date.ReservationDateFormatter
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.mutableLiveDataOf
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

class ChooseMenuViewModel(
        private val reservationId: ReservationId,
        private val reservationWithMenusUseCase: UseCase<ReservationId, GetReservationWithMenusResponse>,
        private val reservationDateFormatter: ReservationDateFormatter = DateSlotReservationDateFormatter()
) : RxViewModel(),
        ChooseMenuContract.ViewModel {

    /**
     * A SingleSubject accepts only its first value, so only the first loadReservationData call
     * starts a fetch and later calls are ignored.
     */
    private val fetchSubject: SingleSubject<ReservationId> = SingleSubject.create()

    override val reservationSlotSummary: MutableLiveData<Label> = MutableLiveData()

    override val menusConfiguration: MutableLiveData<ChooseMenuContract.MenusConfiguration> = MutableLiveData()

    /**
     * Starts true, so the loader shows before any fetch has begun.
     */
    override val isLoaderVisible: MutableLiveData<Boolean> = mutableLiveDataOf(true)

    init {
        fetchSubject
                .flatMap(::fetchWithRetry)
                .subscribe(::handleResponse, ::handleError)
                .manage()
    }

    override fun loadReservationData() {
        fetchSubject.onSuccess(reservationId)
    }

    /**
     * When the use case fails, retryWhen passes the errors to userTapsOnRetriableError and
     * resubscribes each time that stream emits.
     */
    internal fun fetchWithRetry(request: ReservationId) =
            reservationWithMenusUseCase
                    .invoke(request)
                    .retryWhen(::userTapsOnRetriableError)
                    .compose(ShowLoadingScreenSingleTransformer(isLoaderVisible))

    internal fun handleResponse(response: GetReservationWithMenusResponse) {
        // postValue hands the value to the main thread, so this may run on whichever thread the
        // Single completes on.
        menusConfiguration.postValue(ChooseMenuContract.MenusConfiguration(
                menusWithSelection = response.orderedMenus.toMenusWithSelectionIgnoredSelection(),
                peopleCount = response.reservation.guests,
                maxSelection = response.maxMenusCount()
        ))
        reservationSlotSummary.postValue(response.reservationSlotSummary())
    }

    /**
     * Every pair gets a count of 0, whatever was ordered. zip stops at the shorter list, so if
     * combineMenus returns two menus for three orders, two pairs come out.
     */
    private fun List<OrderedMenu>.toMenusWithSelectionIgnoredSelection(): List<Pair<Menu, Int>> =
            map(OrderedMenu::festivalMenu)
                    .let(::SimpleMenuCombiner)
                    .combineMenus()
                    .zip(map { 0 })

    /**
     * Joins the plural guest-count label and the formatted date with a bullet separator.
     */
    private fun GetReservationWithMenusResponse.reservationSlotSummary() =
            JoiningLabel(
                    separator = "  •  ",
                    labels = listOf(
                            Label.ofPlural(
                                    pl.lorretec.restaurantclub.R.plurals.reservation_guests_count,
                                    reservation.guests,
                                    reservation.guests
                            ),
                            reservationDateFormatter.format(reservation)
                    )
            )

    /**
     * Caps the number of menus that can be selected; for example, 4 guests with menusPerPerson 2
     * gives 8.
     */
    private fun GetReservationWithMenusResponse.maxMenusCount() =
            reservation.guests * menusPerPerson

}
