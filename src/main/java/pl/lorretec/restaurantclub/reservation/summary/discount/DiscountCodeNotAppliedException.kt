/*
 * Singleton remote error that DiscountCodeSender turns into an invalid-code message.
 */
package pl.lorretec.restaurantclub.reservation.summary.discount

import pl.lorretec.restaurantclub.error.RemoteResponseException

internal object DiscountCodeNotAppliedException : RemoteResponseException()
