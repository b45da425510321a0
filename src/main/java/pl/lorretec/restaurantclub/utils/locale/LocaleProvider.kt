package pl.lorretec.restaurantclub.utils.locale

import java.util.Locale

interface LocaleProvider {
    fun get(): Locale

    /**
     * Reads the default locale on every call, so a change of the device language is picked up.
     */
    object Default : LocaleProvider {
        override fun get(): Locale = Locale.getDefault()
    }
}
