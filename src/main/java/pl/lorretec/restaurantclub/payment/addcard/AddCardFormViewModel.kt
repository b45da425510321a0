/*
 * Turns each completion callback from the card form into two replaying streams: every call pushes
 * its success flag to isValid, and a non-null card goes to validInput.
 */
package pl.lorretec.restaurantclub.payment.addcard

import com.straal.sdk.card.CreditCard
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.payment.view.CardForm
import pl.lorretec.restaurantclub.ui.form.Validable
import pl.lorretec.restaurantclub.ui.input.ReactiveInput

class AddCardFormViewModel : Validable, ReactiveInput<CreditCard>, CardForm.FormListener {

    private val cardStream = BehaviorSubject.create<CreditCard>()

    private val isCardValidStream = BehaviorSubject.create<Boolean>()
    override val isValid: Observable<Boolean> = isCardValidStream
    override val validInput: Observable<CreditCard> = cardStream

    override fun onFormFinished(creditCard: CreditCard?, success: Boolean) {
        isCardValidStream.onNext(success)
        // A null card leaves the last card in validInput while isValid still updates, so the two
        // streams can disagree.
        creditCard?.let { cardStream.onNext(it) }
    }
}
