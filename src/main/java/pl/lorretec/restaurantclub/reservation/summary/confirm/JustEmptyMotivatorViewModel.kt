/*
 * Implements the summary screen's motivator view model by exposing a motivator LiveData built with
 * emptyLiveData() rather than from any label.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.emptyLiveData

class JustEmptyMotivatorViewModel : ReservationSummaryContract.MotivatorViewModel {
    override val motivator: LiveData<Label> = emptyLiveData()
}
