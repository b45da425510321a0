// A stand-in for PayU's WebPaymentStatus, not the real library.
package com.payu.android.front.sdk.payment_library_webview_module.web.authorization

enum class WebPaymentStatus { SUCCESS, PAYMENT_ERROR, CANCEL_PAYMENT }
