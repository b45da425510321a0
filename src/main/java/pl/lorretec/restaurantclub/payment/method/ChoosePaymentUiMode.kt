/*
 * Parcelable sealed mode with two singleton cases, Management and Selector, passable through a
 * Bundle.
 */
package pl.lorretec.restaurantclub.payment.method

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChoosePaymentUiMode : Parcelable {
    @Parcelize
    data object Management : ChoosePaymentUiMode()

    @Parcelize
    data object Selector : ChoosePaymentUiMode()
}
