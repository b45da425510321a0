/*
 * Checks that text matches the email pattern as a whole, then rejects addresses whose part before
 * '@' starts or ends with a dot.
 */
package pl.lorretec.restaurantclub.ui.form.validation.validators

import com.brataro.utils.label.Label
import java.util.regex.Pattern
import pl.lorretec.restaurantclub.ui.form.validation.Validator
import pl.lorretec.restaurantclub.ui.form.validation.results.Error
import pl.lorretec.restaurantclub.ui.form.validation.results.Valid

class EmailValidator(private val issueLabel: Label) : Validator {

    private val pattern by lazy(Pattern.compile("[a-zA-Z0-9_%+.\\-]{1,64}@([A-Za-z0-9]([A-Za-z0-9\\-]){0,64}+\\.)+[a-zA-Z]{2,64}")::toRegex)

    override fun validate(text: CharSequence): Validator.Result {
        val textString = text.toString()

        // matches needs the entire text to fit the pattern, not just a substring.
        if (!pattern.matches(textString)) {
            return Error(issueLabel)
        }

        val usernamePart = textString.substringBefore('@');

        if (usernamePart.first() == '.' || usernamePart.last() == '.') {
            return Error(issueLabel)
        }

        return Valid
    }


}
