/*
 * A read-only delegate that reads the chooser mode from the hosting Activity's current intent on
 * every access.
 */
package pl.lorretec.restaurantclub.payment.method

import android.app.Activity
import androidx.core.content.IntentCompat
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ChoosePaymentModeBundleProperty : ReadOnlyProperty<Activity, ChoosePaymentUiMode> {

    companion object {
        /**
         * This is the intent extra key under which the launching side must put a parcelable
         * ChoosePaymentUiMode.
         */
        const val CHOOSE_PAYMENT_MODE =
            "CHOOSE_PAYMENT_MODE"
    }

    /**
     * If the extra is missing, the mode falls back to Management.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): ChoosePaymentUiMode =
        IntentCompat.getParcelableExtra(
            thisRef.intent,
            CHOOSE_PAYMENT_MODE,
            ChoosePaymentUiMode::class.java
        ) ?: ChoosePaymentUiMode.Management
}
