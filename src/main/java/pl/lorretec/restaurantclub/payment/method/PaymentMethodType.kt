/*
 * Models the payment options a user can pick as a sealed, Parcelable hierarchy, so a choice can be
 * passed through Android bundles, and maps each option to the payment method of a reservation
 * purchase request. Fixed options carry string and drawable resource ids as defaults, while a
 * saved card carries its own id and card details instead.
 */
package pl.lorretec.restaurantclub.payment.method

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationRequest

/**
 * Subclasses that don't override nameResId or iconResId keep -1, as None, FullDiscount and
 * CreditCard do.
 */
@Parcelize
sealed class PaymentMethodType(
    open val id: String,
    open val nameResId: Int = -1,
    open val iconResId: Int = -1
) : Parcelable {

    @Parcelize
    data object None : PaymentMethodType(id = "none_id")
    @Parcelize
    data class VisaMobile(override val nameResId: Int = R.string.choose_payment_provider_visa_mobile, override val iconResId: Int = R.drawable.ic_choose_payment_provider_visa_mobile) : PaymentMethodType(id = "visa_mobile_id")
    @Parcelize
    data object FullDiscount : PaymentMethodType(id = "none_id")
    @Parcelize
    data class PayU(
        override val nameResId: Int = R.string.choose_payment_provider_payu,
        override val iconResId: Int = R.drawable.ic_choose_payment_provider_payu,
        val value: String = "",
        val brandImageUrl: String? = null,
        val name: String = ""
    ) : PaymentMethodType("payu_id")

    @Parcelize
    data class Blik(
        override val nameResId: Int = R.string.choose_payment_provider_blik,
        override val iconResId: Int = R.drawable.ic_choose_payment_provider_blik
    ) : PaymentMethodType("blik_id")

    /**
     * Passes its own id up to the base, so each saved card is told apart by its id rather than by
     * a fixed constant.
     */
    @Parcelize
    data class CreditCard(
        override val id: String = "",
        val lastFourDigits: String = "",
        val brand: String = "",
        val expiryDate: String = "",
        val default: Boolean = false,
        val enableToDelete: Boolean = false,
        val creditCardDeleted: Boolean = false
    ) : PaymentMethodType(id)

    @Parcelize
    data class AddNewCreditCard(
        override val nameResId: Int = R.string.reservation_summary_add_credit_card,
        override val iconResId: Int = R.drawable.ic_add_credit_card
    ) : PaymentMethodType("add_new_credit_card_id")

    fun toDomain(): PurchaseReservationRequest.PaymentMethod {
        // The when is exhaustive over the sealed subclasses, so adding a subclass forces a new
        // branch here; options that are not real payments map to NONE.
        return when (this) {
            is CreditCard -> PurchaseReservationRequest.PaymentMethod.CARD
            is Blik -> PurchaseReservationRequest.PaymentMethod.BLIK_AUTHORIZATION_CODE
            is PayU -> PurchaseReservationRequest.PaymentMethod.PBL
            is VisaMobile ->PurchaseReservationRequest.PaymentMethod.VISA_MOBILE
            is None, is AddNewCreditCard, is FullDiscount -> PurchaseReservationRequest.PaymentMethod.NONE
        }
    }
}
