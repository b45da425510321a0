/*
 * Adapts a form Sender to a tap-event observer: send only forwards a Unit event, while isSending
 * exposes the loader's own isLoading subject.
 */
package pl.lorretec.restaurantclub.restaurant

import androidx.lifecycle.Observer
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.reservation.TableReservationProviderLoader
import pl.lorretec.restaurantclub.ui.form.Sender

class VariantTableReservationSender(
    private val tapEventObserver: Observer<Unit>,
    loader: TableReservationProviderLoader
) : Sender {

    private val sending = loader.isLoading

    override val isSending: BehaviorSubject<Boolean> = sending

    override fun send() {
        tapEventObserver.onChanged(Unit)
    }
}
