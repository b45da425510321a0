/*
 * Keeps the current client config in memory. setClientConfig overwrites all five values together.
 * Until it is first called, the flag is false and every date is the moment the manager was built.
 */
package pl.lorretec.restaurantclub.config

import org.threeten.bp.LocalDateTime

class ClientConfigManager {

    var mgmEnabled: Boolean = false
        private set

    var d2dDefaultReservableFrom: LocalDateTime
        private set

    var d2dReservableFrom: LocalDateTime
        private set

    var reservableExtraDefaultReservableFrom: LocalDateTime
        private set

    var reservableExtraReservableFrom: LocalDateTime
        private set

    init {
        // All dates start from the same moment until a config is set
        val now: LocalDateTime = LocalDateTime.now()
        d2dDefaultReservableFrom = now
        d2dReservableFrom = now
        reservableExtraDefaultReservableFrom = now
        reservableExtraReservableFrom = now
    }

    /**
     * Every field is copied, so a later response fully replaces an earlier one and no value from
     * the old config is kept.
     */
    fun setClientConfig(clientConfigResponse: ClientConfigResponse) {
        mgmEnabled = clientConfigResponse.mgmEnabled
        d2dDefaultReservableFrom = clientConfigResponse.d2dDefaultReservableFrom
        d2dReservableFrom = clientConfigResponse.d2dReservableFrom
        reservableExtraDefaultReservableFrom = clientConfigResponse.reservableExtraDefaultReservableFrom
        reservableExtraReservableFrom = clientConfigResponse.reservableExtraReservableFrom
    }
}
