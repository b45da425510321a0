/*
 * Carries an error message and an optional title resource to DialogErrorHandler; a null title
 * selects the default one.
 */
package pl.lorretec.restaurantclub.controller.errors

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.controller.Controller

data class PresentErrorEvent(val message: Label, val titleResId: Int? = null) : Controller.Event {
    constructor(message: CharSequence) : this(Label.ofText(message))
}
