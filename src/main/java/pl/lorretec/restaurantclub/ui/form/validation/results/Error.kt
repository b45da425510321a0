/*
 * Failing validation result holding exactly one issue label, always reported invalid.
 */
package pl.lorretec.restaurantclub.ui.form.validation.results

import com.brataro.utils.label.Label
import pl.lorretec.restaurantclub.ui.form.validation.Validator

data class Error(val issue: Label) : Validator.Result {
    override val issues = setOf(issue)
    override val isValid = false
}
