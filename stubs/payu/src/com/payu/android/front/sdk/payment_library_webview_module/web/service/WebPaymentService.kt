// A stand-in for PayU's WebPaymentService, not the real library: its activity opens no payment page
// and hands back a payment that was not completed.
package com.payu.android.front.sdk.payment_library_webview_module.web.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.WebPaymentStatus

private const val STATUS = "webPaymentStatus"

class WebPaymentResult(val webPaymentStatus: WebPaymentStatus)

object WebPaymentService {
    private const val REQUEST_CODE = 501

    fun pay(activity: Activity, authorizationDetails: AuthorizationDetails) =
        activity.startActivityForResult(Intent(activity, WebPaymentActivity::class.java).setData(authorizationDetails.link?.let(Uri::parse)), REQUEST_CODE)

    fun extractPaymentResult(data: Intent) = data.getStringExtra(STATUS)?.let { WebPaymentResult(WebPaymentStatus.valueOf(it)) }
}

class WebPaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes at once with PAYMENT_ERROR whatever link was passed, so SUCCESS and
        // CANCEL_PAYMENT never come back from this stub.
        setResult(RESULT_OK, Intent().putExtra(STATUS, WebPaymentStatus.PAYMENT_ERROR.name))
        finish()
    }
}
