/*
 * Combines the first and last name inputs into one stream of requests. Once both have given a
 * valid value, each new valid value of either one emits a fresh UpdateUserNameRequest that carries
 * the latest value of the other.
 */
package pl.lorretec.restaurantclub.user.profile.edit.name

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class EditUserNameForm(
        firstName: ReactiveInput<CharSequence>,
        lastName: ReactiveInput<CharSequence>
) : ReactiveInput<UpdateUserNameRequest> {

    override val validInput: Observable<UpdateUserNameRequest> = Observables.combineLatest(
            firstName.validInput,
            lastName.validInput
    ) { firstNameText, lastNameText ->
        UpdateUserNameRequest(firstNameText.toString(), lastNameText.toString())
    }
}
