/*
 * Base view model that owns Rx subscriptions and turns failures into UI events posted through the
 * Controller singleton. Subclasses register their subscriptions with manage(), and all of them are
 * cleared when the view model is cleared. Errors go to handleError, which picks one outcome per
 * exception type: an error dialog, a session or account-status event, or a crash report. Server
 * response errors are inspected further, and their phone or discount codes are mapped to specific
 * messages. Connection errors can instead be offered as retry prompts through handleRetry and
 * userTapsOnRetriableError.
 */
package pl.lorretec.restaurantclub.utils.arch

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.brataro.utils.label.Label
import com.brataro.utils.label.Label.Companion.ofRes
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.PresentErrorEvent
import pl.lorretec.restaurantclub.controller.errors.RetryErrorEvent
import pl.lorretec.restaurantclub.controller.events.SessionExpiredEvent
import pl.lorretec.restaurantclub.controller.events.UnauthorizedAccessEvent
import pl.lorretec.restaurantclub.controller.events.UnverifiedAccessEvent
import pl.lorretec.restaurantclub.error.RemoteConnectionException
import pl.lorretec.restaurantclub.error.RemoteDataSourceException
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.payment.RemoveDefaultCreditCardException
import pl.lorretec.restaurantclub.reservation.NoAvailableTablesException
import pl.lorretec.restaurantclub.reservation.summary.discount.DiscountErrorType
import pl.lorretec.restaurantclub.reservation.summary.discount.PhoneErrorType
import pl.lorretec.restaurantclub.user.AccountStatus
import pl.lorretec.restaurantclub.user.NotAuthorizedException
import pl.lorretec.restaurantclub.user.UserNotFoundException
import pl.lorretec.restaurantclub.user.WrongAccountStatusException
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

abstract class RxViewModel : ViewModel() {
    /**
     * Owns every subscription registered through manage(). It is cleared in onCleared, which
     * disposes them all but still lets the composite accept new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Adds this disposable to the ones cleared together with the view model.
     */
    protected fun Disposable.manage() = disposables.add(this)

    /**
     * Returns true only for connection errors, after posting a RetryErrorEvent that carries the
     * retry action. Any other error returns false and posts nothing, so the caller decides how to
     * handle it.
     */
    protected fun Throwable.handleRetry(retry: Runnable): Boolean =
        if (this is RemoteConnectionException) {
            post(RetryErrorEvent(retry))
            true
        } else {
            false
        }

    /**
     * Each connection error becomes a Single that succeeds with Unit when the posted retry action
     * runs. Any other error fails its Single, which terminates the returned Flowable with that
     * error. Because of switchMapSingle, a newer error disposes the previous pending Single, so
     * only the latest retry prompt can emit.
     */
    fun userTapsOnRetriableError(errors: Flowable<Throwable>): Flowable<Unit> = errors.switchMapSingle { error ->
        Single.create<Unit> { emitter ->
            if (!error.handleRetry { emitter.onSuccess(Unit) }) emitter.onError(error)
        }
    }

    /**
     * Branches are tested top to bottom and only the first match runs. A connection error here
     * shows a message without a retry, unlike handleRetry. An unmatched throwable is only sent to
     * the crash reporter and shows nothing to the user.
     */
    open fun handleError(throwable: Throwable) {
        when {
            throwable is WrongAccountStatusException ->
                handleWrongAccountStatusError(throwable)

            throwable is RemoteConnectionException ->
                postPresentError(ofRes(R.string.error_connection_no_retry_message))

            throwable is NotAuthorizedException || throwable is UserNotFoundException ->
                post(SessionExpiredEvent)

            throwable is NoAvailableTablesException ->
                postPresentError(
                    ofRes(R.string.error_no_available_tables),
                    R.string.error_no_available_tables_title,
                )

            throwable is RemoveDefaultCreditCardException ->
                postPresentError(ofRes(R.string.error_remove_default_credit_card))

            throwable is RemoteResponseException -> handleWrongResponseError(throwable)

            throwable is RemoteDataSourceException ->
                postPresentError(ofRes(R.string.error_unexpected_message))

            else -> CrashReporter.INSTANCE.report(throwable)
        }
    }

    /**
     * With the default null title, the event carries only the message label.
     */
    protected fun postPresentError(label: Label, @StringRes titleResId: Int? = null) {
        post(PresentErrorEvent(label, titleResId))
    }

    private fun handleWrongAccountStatusError(throwable: WrongAccountStatusException) {
        // ACTIVE posts nothing, so an account-status error for an active account is silently
        // dropped.
        when (throwable.accountStatus) {
            AccountStatus.ACTIVE -> { }
            AccountStatus.UNVERIFIED -> post(UnverifiedAccessEvent)
            AccountStatus.GUEST -> post(UnauthorizedAccessEvent)
        }
    }

    private fun handleWrongResponseError(error: RemoteResponseException) {
        // Every response error is reported to the crash reporter first, even when a specific
        // message is shown afterwards.
        CrashReporter.INSTANCE.report(error)
        // Extensions are checked in a fixed order and the first non-empty code wins. For example,
        // if a response has validation problems for both phone_number and discount, only the phone
        // message is shown.
        val phoneNumberValidationError = error.getExtension("validation")?.problems?.get("phone_number")
        if (!phoneNumberValidationError.isNullOrEmpty()) {
            postPhoneNumberPresentError(phoneNumberValidationError)
            return
        }
        // These two extensions are read by their code rather than by a problems entry.
        val userVerificationCodeInvalid = error.getExtension("user_verification_code_invalid")?.code
        if (!userVerificationCodeInvalid.isNullOrEmpty()) {
            postPhoneNumberPresentError(userVerificationCodeInvalid)
            return
        }
        val userVerificationThresholdExceeded = error.getExtension("user_code_verifier_threshold_exceeded")?.code
        if (!userVerificationThresholdExceeded.isNullOrEmpty()) {
            postPhoneNumberPresentError(userVerificationThresholdExceeded)
            return
        }

        val verifySMSCodeDiscountError = error.getExtension("verifySmsCode")?.problems?.get("discount")
        if (!verifySMSCodeDiscountError.isNullOrEmpty()) {
            postDiscountPresentError(verifySMSCodeDiscountError)
            return
        }

        // This reads the same validation extension as the phone check, so a discount problem is
        // reached only when that extension has no phone_number problem.
        val discountValidationError = error.getExtension("validation")?.problems?.get("discount")
        if (!discountValidationError.isNullOrEmpty()) {
            postDiscountPresentError(discountValidationError)
            return
        }

        // Reached when none of the checked extensions yields a non-empty code.
        postPresentError(ofRes(R.string.error_unexpected_message))
    }

    /**
     * Maps a discount error code to its message resource. A null code or one not listed falls back
     * to the generic unexpected-error message.
     */
    private fun postDiscountPresentError(code: String?) = when (code) {
        DiscountErrorType.DISCOUNT_CANNOT_BE_USED_THIS_DAY_OF_WEEK.code -> postPresentError(
            ofRes(R.string.error_discount_cannot_be_used_this_day_of_week_code)
        )
        DiscountErrorType.DISCOUNTABLE_OBJECT_MISMATCH.code -> postPresentError(
            ofRes(R.string.error_discount_discountable_object_mismatch_code)
        )
        DiscountErrorType.DISCOUNTABLE_USER_MISMATCH.code -> postPresentError(
            ofRes(R.string.error_discountable_user_mismatch_code)
        )
        DiscountErrorType.DOES_NOT_MATCH_SLOT.code -> postPresentError(
            ofRes(R.string.error_discount_does_not_match_slot_code)
        )
        DiscountErrorType.DOES_NOT_MATCH_RESERVATION_SOURCE.code -> postPresentError(
            ofRes(R.string.error_discount_does_not_match_reservation_source_code)
        )
        DiscountErrorType.ALLOWED_PEOPLE_COUNT_EXCEEDED.code -> postPresentError(
            ofRes(R.string.error_discount_allowed_people_count_exceeded_code)
        )
        DiscountErrorType.HAS_NO_REMAINING_USES.code -> postPresentError(
            ofRes(R.string.error_discount_has_no_remaining_uses_code)
        )
        DiscountErrorType.DISCOUNT_NOT_FOUND.code -> postPresentError(
            ofRes(R.string.error_invalid_discount_code)
        )
        DiscountErrorType.MGM_PHONE_NUMBER_ALREADY_USED.code -> postPresentError(
            ofRes(R.string.mgm_phone_number_already_used_error)
        )
        DiscountErrorType.MGM_MOBILE_APP_ALREADY_USED.code -> postPresentError(
            ofRes(R.string.mgm_mobile_app_already_used_error)
        )
        else -> postPresentError(ofRes(R.string.error_unexpected_message))
    }

    /**
     * Maps a phone or verification code to its message. The first three checks in
     * handleWrongResponseError all route through here, and any unlisted code shows the generic
     * message.
     */
    private fun postPhoneNumberPresentError(code: String?) = when (code) {
        PhoneErrorType.USER_PHONE_NUMBER_INVALID.code -> postPresentError(
            ofRes(R.string.user_invalid_phone_numer_error)
        )
        PhoneErrorType.USER_CODE_SENDER_THRESHOLD_EXCEEDED.code -> postPresentError(
            ofRes(R.string.user_code_sender_threshold_exceeded_error)
        )
        PhoneErrorType.USER_CODE_VERIFIER_THRESHOLD_EXCEEDED.code -> postPresentError(
            ofRes(R.string.user_code_verifier_threshold_exceeded_error)
        )
        PhoneErrorType.USER_VERIFICATION_CODE_INVALID.code -> postPresentError(
            ofRes(R.string.user_phone_numer_invalid_code_error)
        )
        else -> postPresentError(ofRes(R.string.error_unexpected_message))
    }

    private fun post(event: Controller.Event) = Controller.INSTANCE.post(event)

    /**
     * Clearing here stops managed subscriptions from outliving the view model.
     */
    override fun onCleared() = disposables.clear()
}
