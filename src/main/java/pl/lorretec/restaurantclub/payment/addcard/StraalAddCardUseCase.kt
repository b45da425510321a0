/*
 * Registers a card by running a 100 grosz PLN card transaction through the Straal SDK and turning
 * the SDK's reply into a use-case response. The SDK client is built once per instance and sends
 * the joined auth header values and the device language. Each invoke runs the blocking call on the
 * io scheduler and reports any failure before it reaches the subscriber.
 */
package pl.lorretec.restaurantclub.payment.addcard

import com.straal.sdk.CreateTransactionWithCardOperation
import com.straal.sdk.DeviceInfo
import com.straal.sdk.Straal
import com.straal.sdk.card.CreditCard
import com.straal.sdk.data.CurrencyCode
import com.straal.sdk.data.Transaction
import com.straal.sdk.response.StraalEncrypted3dsResponse
import com.straal.sdk.response.TransactionStatus

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeader
import pl.lorretec.restaurantclub.utils.crash.CrashReporter
import pl.lorretec.restaurantclub.utils.locale.LocaleProvider

internal class StraalAddCardUseCase(
    merchantBaseUrl: String,
    private val applicationId: String,
    localeProvider: LocaleProvider,
    authHeader: Array<AuthHeader>,
    private val crashReporter: CrashReporter = CrashReporter.INSTANCE
) : UseCase<CreditCard, AddCardUseCaseResponse> {

    /**
     * Header values are read only once, here. Null values from getHeaderValue are dropped and the
     * rest are joined, so values A and B become Authorization "A, B". The locale is also fixed at
     * construction.
     */
    private val straal = Straal(Straal.Config(
        merchantUrl = merchantBaseUrl,
        cryptKeyRelativePath = CRYPT_KEY_ENDPOINT,
        additionalHeaders = mapOf(AUTH_HEADER_KEY to authHeader.mapNotNull { it.getHeaderValue() }.joinToString(separator = ", ")),
        deviceInfo = DeviceInfo(userLanguage = localeProvider.get().toLanguageTag())
    ))

    override fun invoke(request: CreditCard): Single<AddCardUseCaseResponse> =
        Single.fromCallable {
            // fromCallable makes the SDK call only when the Single is subscribed. A reply of any
            // other type fails the cast and reaches subscribers as an error.
            straal.perform(CreateTransactionWithCardOperation(transaction = Transaction(amount = TRANSACTION_AMOUNT_IN_GROSZ, currencyCode = CurrencyCode.PLN, metaData = null), paymentInstrument = request, applicationId = applicationId)) as StraalEncrypted3dsResponse
        }.map { straalResponse ->
            straalResponse.toUseCaseResponse()
        }.doOnError { crashReporter.report(it) }
        .subscribeOn(Schedulers.io())

    private fun StraalEncrypted3dsResponse.toUseCaseResponse() =
        when(status) {
            TransactionStatus.SUCCESS -> AddCardUseCaseResponse.Success
            // The whole response is wrapped for the 3-D Secure step. Any other status makes map
            // throw, so the Single errors and doOnError reports it.
            TransactionStatus.CHALLENGE_3DS -> AddCardUseCaseResponse.Required3DSecure(Challenge3dsEvent(this))
            else -> throw IllegalArgumentException("Unknown transaction status")
        }

    companion object {
        private const val AUTH_HEADER_KEY = "Authorization"
        private const val CRYPT_KEY_ENDPOINT = "/api/v1/straal/crypt_key"
        /**
         * The amount is in grosz, so 100 means 1.00 PLN.
         */
        private const val TRANSACTION_AMOUNT_IN_GROSZ: Int = 100
    }
}
