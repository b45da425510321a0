/*
 * Sends a table-availability request by pushing its fixed festival-restaurant id to the given
 * observer; its sending state is the loader's own isLoading subject, so it shows whatever that
 * loader reports.
 */
package pl.lorretec.restaurantclub.restaurant.ongoingfestival

import androidx.lifecycle.Observer
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.reservation.TableReservationProviderLoader
import pl.lorretec.restaurantclub.restaurant.ReservableId
import pl.lorretec.restaurantclub.ui.form.Sender

class GetOngoingFestivalAvailableTablesSender(
    private val reservableId: ReservableId.FestivalRestaurant,
    private val requestObserver: Observer<ReservableId>,
    tablesLoader: TableReservationProviderLoader
) : Sender {

    override val isSending: BehaviorSubject<Boolean> = tablesLoader.isLoading

    override fun send() {
        requestObserver.onChanged(reservableId)
    }
}
