/*
 * Wires the reservation widget's header binding to the fragment's view lifecycle: the expand
 * button dismisses the fragment, the form is joined to the reservation sender, and the send button
 * and summary get their view models.
 */
package pl.lorretec.restaurantclub.restaurant.reservation

import pl.lorretec.restaurantclub.databinding.LayoutReservationWidgetHeaderBinding
import pl.lorretec.restaurantclub.restaurant.CreateReservationForm
import pl.lorretec.restaurantclub.ui.button.SenderButtonViewModel
import pl.lorretec.restaurantclub.ui.form.JustValidValidable
import pl.lorretec.restaurantclub.utils.activity.joinFormAndObserver

class ReservationWidgetHeaderConfigurator(
   private val fragment: ReservationWidgetFragment,
   private val reservationSenderViewModel: CreateReservationSender,
   private val summaryViewModel: ReservationWidgetSummaryViewModel,
   private val createReservationForm: CreateReservationForm
): ReservationWidgetScreenVariant.HeaderConfigurator {

   override fun configure(binding: LayoutReservationWidgetHeaderBinding) {
      // Without a lifecycle owner, data binding does not observe LiveData such as the summary
      // labels, so they would never update.
      binding.lifecycleOwner = fragment.viewLifecycleOwner
      binding.reservationExpandButton.setOnClickListener {
         fragment.dismiss()
      }

      fragment.viewLifecycleOwner.joinFormAndObserver(createReservationForm, reservationSenderViewModel)
      binding.buttonViewModel = SenderButtonViewModel(JustValidValidable, reservationSenderViewModel)
      binding.viewModel = summaryViewModel
   }

}
