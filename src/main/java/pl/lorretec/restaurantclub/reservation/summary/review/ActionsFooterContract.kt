/*
 * Declares what an actions footer view model exposes: LiveData flags for edit, cancel and calendar
 * buttons, plus a handler for clicks by view id.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData

interface ActionsFooterContract {
    interface ViewModel {

        val isReservationEditable: LiveData<Boolean>
        val isReservationCancelable: LiveData<Boolean>
        val calendarButtonVisibility: LiveData<Boolean>

        fun onActionClick(@IdRes actionId: Int)
    }
}
