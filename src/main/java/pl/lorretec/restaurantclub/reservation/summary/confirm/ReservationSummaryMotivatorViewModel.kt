/*
 * Implements the motivator view model with a LiveData built by liveDataOf from one fixed
 * string-resource label, so the motivator text never depends on reservation state.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.lifecycle.LiveData
import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.utils.arch.liveDataOf

class ReservationSummaryMotivatorViewModel : ReservationSummaryContract.MotivatorViewModel {

    override val motivator: LiveData<Label> = liveDataOf(Label.ofRes(R.string.reservation_summary_motivator))
}
