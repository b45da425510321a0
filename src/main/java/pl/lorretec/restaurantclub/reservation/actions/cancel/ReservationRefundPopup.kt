/*
 * Bottom-sheet popup about refunds on cancellation. The NavigationHeaderPopup base asks it for a
 * scrollable content view, inflated from a layout, and for a header model with a title label and a
 * close icon.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import android.view.LayoutInflater
import android.view.View
import com.brataro.utils.label.Label
import com.brataro.utils.image.ImageResolver
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.NavigationHeaderPopup
import pl.lorretec.restaurantclub.common.bottomsheet.PopupHeaderViewModel

class ReservationRefundPopup : NavigationHeaderPopup() {

    override fun onCreateScrollableContentView(inflater: LayoutInflater): View {
        // With a null root, no layout parameters are created from a parent for the inflated root
        // view.
        return inflater.inflate(R.layout.layout_reservation_cancelation_refund_info, null, false)
    }

    override fun obtainHeaderViewModel(): PopupHeaderViewModel {
        return PopupHeaderViewModel(
            title = Label.ofRes(R.string.cancel_reservation_popup_title),
            navigationIcon = ImageResolver.ofDrawable(R.drawable.ic_close)
        )
    }

    companion object {
        fun newInstance() = ReservationRefundPopup()
    }
}
