// A stand-in for the Straal SDK, not the real library: it posts the card and the transaction to the merchant's
// crypt key URL and reports the status that comes back; a 3-D Secure challenge cannot be passed here.
package com.straal.sdk

import android.app.Activity
import com.straal.sdk.card.CreditCard
import com.straal.sdk.data.Transaction
import com.straal.sdk.response.StraalEncrypted3dsResponse
import com.straal.sdk.response.TransactionStatus
import java.io.IOException
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DeviceInfo(val userLanguage: String)

class CreateTransactionWithCardOperation(val transaction: Transaction, val paymentInstrument: CreditCard, val applicationId: String)

class Straal(private val config: Config) {
    class Config(val merchantUrl: String, val cryptKeyRelativePath: String, val additionalHeaders: Map<String, String>, val deviceInfo: DeviceInfo)

    fun perform(operation: CreateTransactionWithCardOperation): StraalEncrypted3dsResponse {
        val card = operation.paymentInstrument
        val transaction = operation.transaction
        val body = JSONObject()
            .put("application_id", operation.applicationId)
            .put("transaction", JSONObject().put("amount", transaction.amount).put("currency", transaction.currencyCode.name.lowercase())
                .put("metadata", transaction.metaData?.let { JSONObject(it) }))
            .put("card", JSONObject().put("name", card.cardholderName.name).put("number", card.number.value).put("cvv", card.cvv.value)
                .put("expiry_month", card.expiryDate.month).put("expiry_year", card.expiryDate.year))
            .put("device_info", JSONObject().put("user_language", config.deviceInfo.userLanguage))
        val request = Request.Builder()
            .url(config.merchantUrl + config.cryptKeyRelativePath)
            .headers(config.additionalHeaders.toHeaders())
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            return StraalEncrypted3dsResponse(TransactionStatus.valueOf(JSONObject(response.body!!.string()).getString("status").uppercase()))
        }
    }
}

class Straal3dsTransactionHandler(private val activity: Activity, private val onResult: (Int) -> Unit) {
    /**
     * Ignores the response, opens no challenge page and always reports RESULT_3DS_FAILURE (101) on
     * the UI thread, whereas the Straal SDK's handler runs the 3-D Secure flow.
     */
    fun accept(response: StraalEncrypted3dsResponse) = activity.runOnUiThread { onResult(RESULT_3DS_FAILURE) }

    private companion object {
        const val RESULT_3DS_FAILURE = 101
    }
}
