/*
 * Sends the purchase-reservation GraphQL mutation as a DataSource. A PurchaseReservationRequest is
 * converted to mutation arguments and executed through ApolloFetcher.call, and the reply data is
 * mapped to a PurchaseReservationResponse inside a Single. Request enum values with no server
 * counterpart become null and are left out of the mutation.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApiDefaults
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.PurchaseReservationMutation
import pl.lorretec.restaurantclub.api.type.PaymentExtraParamsInput
import pl.lorretec.restaurantclub.api.type.PaymentMethodEnum
import pl.lorretec.restaurantclub.api.type.PaymentProviderEnum
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.reservation.ReservationId

class PurchaseReservationFetcher(
    executor: ApolloFetcher.OperationExecutor<PurchaseReservationMutation.Data, PurchaseReservationMutation.Variables, PurchaseReservationMutation>
) : ApolloFetcher<PurchaseReservationMutation.Data, PurchaseReservationMutation.Variables, PurchaseReservationMutation>(executor),
    DataSource<PurchaseReservationRequest, PurchaseReservationResponse> {

    override fun get(request: PurchaseReservationRequest): Single<PurchaseReservationResponse> {
        // Errors from call pass through unchanged, and only a successful result is mapped to a
        // response.
        return call(request.createMutation()).map { it.toResponse() }
    }

    /**
     * Input.optional leaves an argument with a null value absent, so it is omitted rather than sent
     * as an explicit null.
     */
    private fun PurchaseReservationRequest.createMutation() = PurchaseReservationMutation(
        reservationId.code,
        Input.optional(paymentMethod.toPaymentMethod()),
        Input.optional(paymentProvider.toPaymentProvider()),
        Input.optional(paymentExtraParams.toPaymentExtraParamsInput()),
        Input.optional(creditCardId)
    )

    /**
     * CARD, PBL, BLIK_AUTHORIZATION_CODE and VISA_MOBILE map by name. Any other method value
     * yields null, so the payment method argument is omitted.
     */
    private fun PurchaseReservationRequest.PaymentMethod.toPaymentMethod() = when(this) {
        PurchaseReservationRequest.PaymentMethod.CARD -> PaymentMethodEnum.CARD
        PurchaseReservationRequest.PaymentMethod.PBL -> PaymentMethodEnum.PBL
        PurchaseReservationRequest.PaymentMethod.BLIK_AUTHORIZATION_CODE -> PaymentMethodEnum.BLIK_AUTHORIZATION_CODE
        PurchaseReservationRequest.PaymentMethod.VISA_MOBILE -> PaymentMethodEnum.VISA_MOBILE
        else -> null
    }

    private fun PurchaseReservationRequest.PaymentProvider.toPaymentProvider() = when(this) {
        PurchaseReservationRequest.PaymentProvider.INTERNAL -> PaymentProviderEnum.INTERNAL
        PurchaseReservationRequest.PaymentProvider.KLARNA -> PaymentProviderEnum.KLARNA
        PurchaseReservationRequest.PaymentProvider.PAYU -> PaymentProviderEnum.PAYU
        PurchaseReservationRequest.PaymentProvider.STRAAL -> PaymentProviderEnum.STRAAL
        // NONE stands for no provider, so the provider argument is dropped from the mutation.
        PurchaseReservationRequest.PaymentProvider.NONE -> null
    }

    /**
     * Even when the request has no extra params, this still builds an input object with all four
     * fields null. As a result, the value handed to Input.optional is a built object, not null.
     */
    private fun PurchaseReservationRequest.PaymentExtraParams?.toPaymentExtraParamsInput() = PaymentExtraParamsInput
        .builder()
        .pblMethodValue(this?.pblMethodValue)
        .blikCode(this?.blikCode)
        .vmPhoneNumber(this?.vmPhoneNumber)
        .continueUrl(this?.continueUrl)
        .build()

    /**
     * The reservation id is taken from the server reply rather than the request. The share URL
     * comes from ApiDefaults rather than the response, and the total is read from the
     * reservation's price values.
     */
    private fun PurchaseReservationMutation.Data.toResponse() = PurchaseReservationResponse(
        reservationId = ReservationId(purchaseReservation().reservation().id()),
        shareReservationUrl = ApiDefaults.INSTANCE.reservationShareUrl,
        checkoutPageUrl = purchaseReservation().checkoutPageUrl(),
        totalValue = purchaseReservation().reservation().priceValues().totalValue()
    )

}
