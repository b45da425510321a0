// A stand-in for PayU's AuthorizationDetails and PaymentAuthorization, not the real library.
package com.payu.android.front.sdk.payment_library_core_android.events

enum class PaymentAuthorization { PAY_BY_LINK }

class AuthorizationDetails(val authorizationType: PaymentAuthorization?, val continueUrl: String?, val link: String?) {
    class Builder {
        private var authorizationType: PaymentAuthorization? = null
        private var continueUrl: String? = null
        private var link: String? = null
        fun withAuthorizationType(authorizationType: PaymentAuthorization) = apply { this.authorizationType = authorizationType }
        fun withContinueUrl(continueUrl: String) = apply { this.continueUrl = continueUrl }
        fun withLink(link: String) = apply { this.link = link }
        fun build() = AuthorizationDetails(authorizationType, continueUrl, link)
    }
}
