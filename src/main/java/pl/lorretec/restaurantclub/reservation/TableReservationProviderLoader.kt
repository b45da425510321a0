/*
 * Loads the tables that can be reserved for a chosen reservable item and exposes the result as a
 * TableReservationViewModel through LiveData. Callers push sources with setRequestSource, and the
 * pipeline set up in init follows each source's reservable stream, fetches through the use case
 * and posts what it gets. Because of switchMap and switchMapSingle, a newer source or id drops the
 * fetch still pending. Subclasses choose the controller event that is posted after each successful
 * fetch.
 */
package pl.lorretec.restaurantclub.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.onlyValues

abstract class TableReservationProviderLoader(
    private val reservationTable: Reservation?,
    private val useCase: UseCase<ReservationAvailableTablesRequest, AvailableTablesDataProvider>,
    private val controller: Controller = Controller.INSTANCE
) : RxViewModel() {

    /**
     * Starts as false and is handed to the progress transformer on every fetch.
     */
    val isLoading = BehaviorSubject.createDefault(false)

    private val viewModel = MutableLiveData<TableReservationViewModel>()
    val tableReservationViewModel: LiveData<TableReservationViewModel> = viewModel

    /**
     * This has to be declared above the init block, because Kotlin runs initializers in
     * declaration order and init subscribes to it. As a BehaviorSubject it hands its latest source
     * to any new subscriber.
     */
    private val requestSourceSubject = BehaviorSubject.create<DetailsContract.RestaurantReservableSource>()

    fun setRequestSource(source: DetailsContract.RestaurantReservableSource) {
        requestSourceSubject.onNext(source)
    }

    init {
        requestSourceSubject
            .switchMap { it.reservable }
            .onlyValues()
            .switchMapSingle { fetch(it) }
            .doOnError { handleError(it) }
            // resubscribe after a failed fetch so later sources are still loaded
            .retry()
            .subscribe({
                // postValue may be called from any thread, so the thread the fetch emits on does
                // not matter here.
                viewModel.postValue(it)
            }, {
                handleError(it)
            }).manage()
    }

    /**
     * The result is built from reservationTable, which may be null. The success event is posted
     * only after the mapping succeeds.
     */
    private fun fetch(request: ReservableId): Single<TableReservationViewModel> =
        useCase(ReservationAvailableTablesRequest(request))
            .compose(Sender.HideProgressAfterTerminateTransformer(isLoading))
            .map { TableReservationViewModel(it, reservationTable) }
            .doOnSuccess { controller.post(successEvent(request)) }

    abstract fun successEvent(reservableId: ReservableId): Controller.Event
}
