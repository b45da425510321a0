/*
 * Distinct integer constants, one per request origin; keeping them unique lets a receiver tell
 * which request a returned result belongs to.
 */
package pl.lorretec.restaurantclub

object RequestCodes {

    const val REQUEST_LOCATION_FROM_MAP = 100
    const val SIGN_UP_FROM_WELCOME_SCREEN = 102
    const val LOGIN_FROM_WELCOME_SCREEN = 103
    const val CONFIRM_USER = 104
    const val WELCOME_FROM_UNAUTHORIZED_ACCESS = 105
    const val CHOOSE_REGION_FROM_DISCOVERY = 106
    const val WELCOME_SCREEN_FROM_SPLASH = 107
    const val CHOOSE_REGION_FROM_SPLASH = 108
    const val MAIN_FROM_SPLASH = 109
    const val MAIN_FROM_RESERVATION_CONFIRMATION = 110
    const val CANCEL_RESERVATION_FROM_SUMMARY = 111
    const val RESERVATION_SUMMARY_FROM_MY_RESERVATIONS = 112
    /**
     * Adding and changing a card use separate codes so that their results can be told apart.
     */
    const val ADD_CARD = 113
    const val CHANGE_CARD = 114
    const val CHOOSE_REGION_FROM_LISTING = 115
    const val AUTH_3DS_FROM_ADD_CARD = 116
    const val LARGE_FILTERS_FROM_LISTING = 117
}
