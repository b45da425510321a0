/*
 * Contract for text validators; a Result carries failure labels and validity.
 */
package pl.lorretec.restaurantclub.ui.form.validation

import com.brataro.utils.label.Label

interface Validator {

    fun validate(text: CharSequence): Result

    interface Result {
        val issues: Set<Label>
        val isValid: Boolean
    }
}
