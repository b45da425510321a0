/*
 * Loads the up-sell offer for one reservation and tracks the quantity the user picks for each
 * item. The first fetch call runs the use case once, and the response then becomes the starting
 * state. Each quantity from the current input source is folded into that state, and every new
 * state is pushed into a behavior subject. That subject feeds the quantity map and the popup view
 * models, so fetch must run before response is read.
 */
package pl.lorretec.restaurantclub.reservation.upsell

import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.UpSell
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.image.ofUrl

class MutableQuantitiesUpSellsSource(
    private val reservationId: ReservationId,
    useCase: UseCase<ReservationId, UpSellResponse>,
    private val controller: Controller = Controller.INSTANCE,
) : RxViewModel(), UpSellContract.UpSellsSource, UpSellContract.Popup.ViewModel {

    /**
     * Holds the latest state, so response and new subscribers always see current quantities.
     */
    private val upSellResponseSubject = BehaviorSubject.create<UpSellResponse>()
    override val upSellsWithQuantity: Observable<Map<UpSell, Int>> =
        upSellResponseSubject.map(::toUpSellsWithQuantities).replay(1).refCount()
    private val quantities = PublishSubject.create<ReactiveInput<Pair<UpSell.Id, Int>>>()
    /**
     * A SingleSubject accepts only its first onSuccess, so later fetch calls are ignored; on
     * retry, resubscribing replays the same id and runs the use case again.
     */
    private val fetchStarter = SingleSubject.create<ReservationId>()

    init {
        fetchStarter
            .flatMap(useCase::invoke)
            .retryWhen(::userTapsOnRetriableError)
            .doOnSuccess(::notifyIfEmpty)
            .flatMapObservable(::scanNewQuantities)
            .subscribe(upSellResponseSubject::onNext)
            .manage()
    }

    override val response: UpSellResponse
        get() = upSellResponseSubject.value!!

    private fun notifyIfEmpty(response: UpSellResponse) {
        // An empty offer still becomes the state; only the event is added.
        if (response.upSells.isEmpty()) {
            controller.post(UpSellContract.NoAvailableUpSellsEvent)
        }
    }

    fun fetch() {
        fetchStarter.onSuccess(reservationId)
    }

    override fun getInfoViewModel(upSellId: UpSell.Id): UpSellContract.Popup.InfoViewModel {
        // first throws if the id is not in the current response.
        val upSell = response.upSells.first { it.id == upSellId }
        return toUpSellDialogViewModel(upSell)
    }

    override fun getQuantitiesViewModel(upSellId: UpSell.Id): UpSellContract.Popup.QuantitiesViewModel {
        val upSell = response.upSells.first { it.id == upSellId }
        val festivalDrinksCount = response.upSells.count { it.festivalDrink }
        val guestCount = response.guestCount
        // Sums the chosen quantities of the other festival drinks; getValue throws if an up-sell
        // has no quantity entry.
        val otherFestivalDrinksTotal = response.upSells
            .associateWith { response.quantities.getValue(it.id) }
            .filter { it.key.festivalDrink }
            .filter { it.key.id != upSellId }
            .values
            .sum()
        // Example: 4 guests with 3 other festival drinks chosen gives a maximum of 1 here; items
        // that are not festival drinks use their own limit.
        val festivalDrinkLimit = if (upSell.festivalDrink && festivalDrinksCount > 0) {
            guestCount - otherFestivalDrinksTotal
        } else {
            upSell.limit
        }
        return UpSellContract.Popup.QuantitiesViewModel(
            maxCount = festivalDrinkLimit,
            currentCount = response.quantities.getValue(upSellId)
        )
    }

    override fun setNewQuantitiesSource(newQuantity: ReactiveInput<Pair<UpSell.Id, Int>>) {
        // A new source replaces the previous one, since scanNewQuantities uses switchMap.
        quantities.onNext(newQuantity)
    }

    private fun toUpSellDialogViewModel(upSell: UpSell): UpSellContract.Popup.InfoViewModel {
        return UpSellContract.Popup.InfoViewModel(
            name = upSell.name,
            description = upSell.desc,
            image = ImageResolver.ofUrl(upSell.image),
            unitPrice = Label.ofRes(R.string.up_sell_price, upSell.price)
        )
    }

    private fun scanNewQuantities(response: UpSellResponse): Observable<UpSellResponse> {
        return quantities
            .switchMap { it.validInput }
            .scan(response) { state, (id: UpSell.Id, newQuantity: Int) ->
                state.copy(
                    quantities = state.quantities + (id to newQuantity)
                )
            }
    }

    private fun toUpSellsWithQuantities(response: UpSellResponse): Map<UpSell, Int> {
        val upSells = response.upSells
        return upSells.associateWith { response.quantities.getValue(it.id) }
    }
}
