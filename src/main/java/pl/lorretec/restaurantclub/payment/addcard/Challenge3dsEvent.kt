/*
 * Controller event wrapping an encrypted 3-D Secure response from the card SDK.
 */
package pl.lorretec.restaurantclub.payment.addcard

import com.straal.sdk.response.StraalEncrypted3dsResponse
import pl.lorretec.restaurantclub.controller.Controller

data class Challenge3dsEvent(
        val response: StraalEncrypted3dsResponse
) : Controller.Event
