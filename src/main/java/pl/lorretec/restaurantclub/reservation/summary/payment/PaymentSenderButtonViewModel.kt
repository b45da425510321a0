/*
 * Drives the reservation payment button. Its enabled and progress states come from the validable
 * and the sender, while onTap decides between asking for a phone number, starting a tap payment,
 * or sending. The user's phone number is cached in a BehaviorSubject that onTap reads
 * synchronously.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.reservation.summary.confirm.PaymentSummaryViewModel
import pl.lorretec.restaurantclub.ui.button.ButtonViewModel
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.optional.Optional

/**
 * Pays only for a user with a phone number; otherwise a tap asks for one. BLIK and Visa Mobile
 * first ask for their digits, and the caller then sends with forceSend.
 */
class PaymentSenderButtonViewModel(
    validable: Validable,
    private val sender: Sender,
    private val sendTapPayment: () -> Unit,
    private val navigateToAddPhoneNumber: () -> Unit,
    private val paymentSummaryViewModel: PaymentSummaryViewModel,
    user: Observable<Optional<User>> = RestaurantClubApplication.USER_MANAGER_PROVIDER().observe()
) : ButtonViewModel {

    override val isEnabled: LiveData<Boolean> = validable.isValid.toLiveData()

    override val isProgress: LiveData<Boolean> = sender.isSending.toLiveData()

    /**
     * This subscribes at construction; a missing user or a user without a phone is stored as an
     * empty Optional.
     */
    private val phoneNumber: BehaviorSubject<Optional<String>> = user
        .map { Optional.ofNullable(it.value?.phoneNumber) }
        .subscribeWith(BehaviorSubject.create())

    override fun onTap() {
        val paymentMethodType = paymentSummaryViewModel.paymentMethodType.value
        when {
            // The phone check comes first, so a missing or blank number, or no user emission yet,
            // always opens the add-phone screen whatever the payment method.
            phoneNumber.value?.value.isNullOrBlank() -> navigateToAddPhoneNumber()
            // A null payment method type falls through to sender.send().
            paymentMethodType is PaymentMethodType.Blik || paymentMethodType is PaymentMethodType.VisaMobile -> sendTapPayment()
            else -> sender.send()
        }
    }

    /**
     * This skips both of onTap's checks.
     */
    fun forceSend() {
        sender.send()
    }
}
