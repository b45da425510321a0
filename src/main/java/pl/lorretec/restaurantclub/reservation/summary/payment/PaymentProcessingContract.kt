/*
 * Defines what the payment processing dialog observes: a provider's LiveData of dialog state,
 * including visible child, title, error and cancelability.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import androidx.lifecycle.LiveData

import com.brataro.utils.label.Label

interface PaymentProcessingContract {

   interface PaymentStatusProvider {
      val viewModel: LiveData<DialogViewModel>
   }

   interface DialogViewModel {

      val displayedChildId: Int
      val title: Label
      val showSubtitle: Boolean
      val errorMessage: Label
      val isCancelable: Boolean
   }
}
