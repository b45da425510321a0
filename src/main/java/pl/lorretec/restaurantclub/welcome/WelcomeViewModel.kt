/*
 * Holds the welcome screen's title resource and skip button visibility for data binding.
 */
package pl.lorretec.restaurantclub.welcome

import androidx.annotation.StringRes

data class WelcomeViewModel(
    @param:StringRes @get:StringRes val screenTitle: Int,
    val isSkipButtonVisible: Boolean
)
