/*
 * Holds the payment method picked on the reservation summary screen and turns it into the provider
 * and extra params for a purchase request. Each set method posts a new PaymentMethodType, switches
 * the displayed payment panel by view id and pushes validity to isValid, while
 * resetPaymentSelector returns to None and invalid. Card number and icon come from the user stream
 * of whichever summary source was given, with a card looked up only while a CreditCard method is
 * selected. Blik code and Visa Mobile phone number are stored apart and read only when extra
 * params are built. Because selections use postValue, paymentMethodType.value read right after a
 * set call may still hold the previous type until the main thread applies it.
 */
package pl.lorretec.restaurantclub.reservation.summary.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.payment.CreditCard
import pl.lorretec.restaurantclub.payment.extensions.cardbrand.cardIconFromBrand
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethod
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.payment.ChoosePaymentProviderEvent
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationRequest
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ResImage
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.optional.onlyValues

class PaymentSummaryViewModel(
    festivalSummarySource: ReservationSummaryContract.FestivalSummarySource? = null,
    dayToDaySummarySource: ReservationSummaryContract.DayToDaySummarySource? = null,
    private val controller: Controller = Controller.INSTANCE
) : ReservationSummaryContract.CreditCardViewModel, Validable {

    companion object {
        /**
         * Sent as continueUrl in the extra params whenever PayU is the selected type.
         */
        const val PAY_U_CONTINUE_URL = "https://dining.example/"
    }

    /**
     * The festival source's user stream wins; if that source or its user is null the day-to-day
     * one is used, and the !! throws at construction when neither yields a stream, so at least one
     * source must be passed.
     */
    private val cardSource: Observable<Optional<CreditCard>> =
        festivalSummarySource?.user?.map { it.toOptionalCreditCard() }
            ?: dayToDaySummarySource?.user?.map { it.toOptionalCreditCard() }!!

    /**
     * Starts at None and is read by the provider and extra-param lookups and by the card lookup on
     * each user emission.
     */
    var paymentMethodType = MutableLiveData<PaymentMethodType>(PaymentMethodType.None)
        private set

    /**
     * Starts false; a PayU, Blik, Visa Mobile, non-deleted card or full-discount selection sets it
     * true, and only resetPaymentSelector sets it false.
     */
    override val isValid = BehaviorSubject.createDefault(false)

    /**
     * Holds the view id of the payment panel to show; starts on the chooser panel.
     */
    override val contentDisplayedChild = MutableLiveData<Int>(R.id.reservationSummaryChoosePayment)
    override val cardNumber = cardSource.onlyValues().map { it.toCardNumberLabel() }.toLiveData()
    override val cardIcon: LiveData<Image> = cardSource.onlyValues().map<Image> { ResImage(cardIconFromBrand(it.brand)) }.toLiveData()
    override val payUMethod = MutableLiveData<PayUPaymentMethod?>(null)
    /**
     * Kept only to fill extra params; isValid does not depend on whether a code was entered.
     */
    private var blikCode: String? = null
    private var visaMobilePhoneNumber: String? = null

    override fun onTap() {
        choosePaymentMethod()
    }

    /**
     * The built method's value later becomes pblMethodValue in getCurrentPaymentExtraParams.
     */
    fun setPayUPaymentMethod(paymentMethodToShow: PaymentMethodType.PayU) {
        val payUMethod = PayUPaymentMethod(paymentMethodToShow.brandImageUrl, paymentMethodToShow.name, paymentMethodToShow.value)

        paymentMethodType.postValue(paymentMethodToShow)
        contentDisplayedChild.postValue(R.id.reservationSummaryPaymentPayU)
        this.payUMethod.postValue(payUMethod)
        isValid.onNext(true)
    }

    fun setBlikPaymentMethod() {
        paymentMethodType.postValue(PaymentMethodType.Blik())
        contentDisplayedChild.postValue(R.id.reservationSummaryPaymentBlik)
        isValid.onNext(true)
    }

    fun setVisaMobilePaymentMethod() {
        paymentMethodType.postValue(PaymentMethodType.VisaMobile())
        contentDisplayedChild.postValue(R.id.reservationSummaryPaymentVisaMobile)
        isValid.onNext(true)
    }


    fun setBlikCode(code: String?) {
        blikCode = code
    }

    fun setVisaMobilePhoneNumber(number: String?) {
        visaMobilePhoneNumber = number
    }

    /**
     * A card flagged as deleted is not selected: the selector falls back to None, the chooser
     * panel and isValid false.
     */
    fun setCardPaymentMethod(methodNumberToShow: PaymentMethodType.CreditCard) {
        when (methodNumberToShow.creditCardDeleted) {
            true -> resetPaymentSelector()
            false -> {
                paymentMethodType.postValue(methodNumberToShow)
                contentDisplayedChild.postValue(R.id.reservationSummaryChangeCreditCard)
                isValid.onNext(true)
            }
        }
    }

    /**
     * PayU, Blik and Visa Mobile all go through PAYU, saved or new cards through STRAAL, and full
     * discount, None or a still-null value map to NONE.
     */
    fun getCurrentPaymentProvider(): PurchaseReservationRequest.PaymentProvider {
        return when (val paymentMethodType = paymentMethodType.value) {
            is PaymentMethodType.PayU -> PurchaseReservationRequest.PaymentProvider.PAYU
            is PaymentMethodType.Blik -> PurchaseReservationRequest.PaymentProvider.PAYU
            is PaymentMethodType.VisaMobile -> PurchaseReservationRequest.PaymentProvider.PAYU
            is PaymentMethodType.CreditCard -> PurchaseReservationRequest.PaymentProvider.STRAAL
            is PaymentMethodType.AddNewCreditCard -> PurchaseReservationRequest.PaymentProvider.STRAAL
            is PaymentMethodType.FullDiscount -> PurchaseReservationRequest.PaymentProvider.NONE
            is PaymentMethodType.None -> PurchaseReservationRequest.PaymentProvider.NONE
            else -> PurchaseReservationRequest.PaymentProvider.NONE
        }
    }

    /**
     * Only the PAYU-backed types get params: PayU carries the continue URL and payUMethod's value
     * (null if none was posted), Blik the stored code, Visa Mobile the stored phone number; every
     * other case returns null.
     */
    fun getCurrentPaymentExtraParams(): PurchaseReservationRequest.PaymentExtraParams? {
        return when (val paymentMethodType = paymentMethodType.value) {
            is PaymentMethodType.PayU -> PurchaseReservationRequest.PaymentExtraParams(continueUrl = PAY_U_CONTINUE_URL, pblMethodValue = payUMethod.value?.value)
            is PaymentMethodType.Blik -> PurchaseReservationRequest.PaymentExtraParams(blikCode = blikCode)
            is PaymentMethodType.VisaMobile -> PurchaseReservationRequest.PaymentExtraParams(vmPhoneNumber = visaMobilePhoneNumber)
            is PaymentMethodType.CreditCard -> null
            is PaymentMethodType.AddNewCreditCard -> null
            is PaymentMethodType.FullDiscount -> null
            is PaymentMethodType.None -> null
            else -> null
        }
    }

    /**
     * Unlike the other selections this leaves contentDisplayedChild on whatever panel was showing.
     */
    fun discountFullFree() {
        paymentMethodType.postValue(PaymentMethodType.FullDiscount)
        isValid.onNext(true)
    }

    fun resetPaymentSelector() {
        paymentMethodType.postValue(PaymentMethodType.None)
        contentDisplayedChild.postValue(R.id.reservationSummaryChoosePayment)
        isValid.onNext(false)
    }


    /**
     * Only announces the request on the controller; the chosen method arrives later through one of
     * the set methods.
     */
    private fun choosePaymentMethod() {
        controller.post(ChoosePaymentProviderEvent)
    }

    /**
     * Reads paymentMethodType each time a user is emitted. A card is looked up by id only while a
     * CreditCard method is selected; otherwise no card is looked up.
     */
    private fun Optional<User>.toOptionalCreditCard(): Optional<CreditCard> =
        Optional.ofNullable(paymentMethodType.value.let { it as? PaymentMethodType.CreditCard }?.id?.let { this.value?.getCreditCardById(it) })

    /**
     * For example lastFourDigits 4242 gives the label •••• 4242.
     */
    private fun CreditCard.toCardNumberLabel(): Label = Label.ofText("•••• $lastFourDigits")
}
