/*
 * Contract for a card form that reports, through its listener, the card it built and whether it
 * succeeded.
 */
package pl.lorretec.restaurantclub.payment.view

import com.straal.sdk.card.CreditCard

interface CardForm {
    interface FormListener {
        fun onFormFinished(creditCard: CreditCard?, success: Boolean)
    }

    fun setCardFormListener(listener: FormListener?)
}
