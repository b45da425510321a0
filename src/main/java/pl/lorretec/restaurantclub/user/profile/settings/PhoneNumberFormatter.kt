/*
 * Formats phone numbers. The only factory returns a private Polish-region implementation.
 */
package pl.lorretec.restaurantclub.user.profile.settings

import android.telephony.PhoneNumberUtils

interface PhoneNumberFormatter {
    fun format(phone: String): String

    companion object {
        fun polish(): PhoneNumberFormatter {
            return PolishPhoneNumberFormatter()
        }
    }

    private class PolishPhoneNumberFormatter: PhoneNumberFormatter {
        override fun format(phone: String): String {
            // formatNumber returns null when it cannot format the input, so the raw text is
            // returned instead.
            return PhoneNumberUtils.formatNumber(phone, "PL") ?: phone
        }
    }
}
