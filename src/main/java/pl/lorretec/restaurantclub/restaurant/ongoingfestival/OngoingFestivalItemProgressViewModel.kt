package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import androidx.lifecycle.LiveData
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.restaurant.DetailsContract
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.utils.arch.toLiveData

/**
 * Every item shares one tables loader, so an item shows progress only while the id it sends is the
 * one last requested.
 */
class OngoingFestivalItemProgressViewModel(
    festivalId: ReservableId,
    reservableSource: DetailsContract.RestaurantReservableSource,
    sender: Sender
) : OngoingFestivalsContract.ProgressViewModel {

    override val isProgressIndicatorVisible: LiveData<Boolean> =
        Observables.combineLatest(reservableSource.reservable, sender.isSending) { requested, isSending ->
            isSending && requested.value == festivalId
        }.toLiveData()
}
