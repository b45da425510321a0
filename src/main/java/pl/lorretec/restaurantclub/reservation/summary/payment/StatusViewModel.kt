/*
 * Defines the fixed set of dialog states shown while a payment runs. Each state fixes the title
 * resource, the displayed child view and whether the dialog can be dismissed, and may carry a
 * controller event. The base class builds the title Label once from titleRes. Only Failed is
 * cancelable and sets an error message, while Initiated and Succeeded attach events.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.brataro.utils.label.Label

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.ReservationId

sealed class StatusViewModel(
    @StringRes val titleRes: Int,
    @IdRes override val displayedChildId: Int,
    override val isCancelable: Boolean,
    val associatedEvent: Controller.Event? = null,
    override val errorMessage: Label = Label.empty(),
    override val showSubtitle: Boolean = false
) : PaymentProcessingContract.DialogViewModel {

    override val title: Label = Label.ofRes(titleRes)

    /**
     * A singleton whose event, PaymentStartedEvent, tells the controller the payment began.
     */
    data object Initiated: StatusViewModel(
        R.string.payment_processing_title_initiated,
        R.id.paymentProcessingProgress,
        false,
        PaymentStartedEvent
    )

    /**
     * BLIK payments get a dedicated title and turn the subtitle on. Every other method uses the
     * generic processing title without a subtitle.
     */
    data class Processing(val paymentMethodType: PaymentMethodType): StatusViewModel(
        if (paymentMethodType is PaymentMethodType.Blik) R.string.blik_progress_dialog_title else R.string.payment_processing_title_processing,
        R.id.paymentProcessingProgress,
        false,
        showSubtitle = paymentMethodType is PaymentMethodType.Blik
    )

    /**
     * A plain class, so two Succeeded values compare by identity. The id and URL only feed
     * PaymentCompletedEvent.
     */
    class Succeeded(
        reservationId: ReservationId,
        reservationUrl: String
    ): StatusViewModel(
        R.string.payment_processing_title_succeeded,
        R.id.paymentProcessingSuccessView,
        false,
        PaymentCompletedEvent(reservationId, reservationUrl),
    )

    /**
     * failureReason is passed on as errorMessage.
     */
    data class Failed(
        val failureReason: Label
    ): StatusViewModel(
        R.string.payment_processing_title_failed,
        R.id.paymentProcessingFailView,
        true,
        errorMessage = failureReason,
    )
}
