/*
 * Sends RedeemDiscountRequest through the SingleInputSender base, which receives the use case and
 * controller. Only error handling is overridden here. A code-not-applied error becomes an
 * invalid-code message. A remote error whose "discount" validation problem names a missing or
 * unverified phone number opens phone verification. Every other error goes to the base handler.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.OpenPhoneNumberVerificationEvent
import pl.lorretec.restaurantclub.reservation.summary.inputdialog.SingleInputSender

internal class DiscountCodeSender(useCase: UseCase<RedeemDiscountRequest, GetReservationSummaryResponse>,
                                  controller: Controller)
    : SingleInputSender<RedeemDiscountRequest>(useCase, controller) {

    override fun handleError(throwable: Throwable) {
        when {
            // This check must come before the RemoteResponseException branch, because this object
            // is itself a RemoteResponseException.
            throwable is DiscountCodeNotAppliedException -> postPresentError(Label.ofRes(R.string.error_invalid_discount_code))
            throwable is RemoteResponseException -> {
                // The value is null when the "validation" extension, its problems or the
                // "discount" key is absent.
                val phoneValidationCode: String? = throwable.getExtension("validation")?.problems?.get("discount")
                // Both a null and an empty code fall through to the base handler.
                if (phoneValidationCode.isNullOrEmpty().not()) {
                    // Compared against the enum codes. For example, problems["discount"] =
                    // "empty_phone_number" matches USER_EMPTY_PHONE_NUMBER.
                    if (phoneValidationCode == PhoneErrorType.USER_EMPTY_PHONE_NUMBER.code || phoneValidationCode == PhoneErrorType.USER_PHONE_NUMBER_NOT_VERIFIED.code) {
                        // In that case no error is presented; the event is posted on the shared
                        // Controller.INSTANCE.
                        Controller.INSTANCE.post(OpenPhoneNumberVerificationEvent)
                    } else {
                        super.handleError(throwable)
                    }
                } else {
                    super.handleError(throwable)
                }
            }
            else -> super.handleError(throwable)
        }
    }
}
