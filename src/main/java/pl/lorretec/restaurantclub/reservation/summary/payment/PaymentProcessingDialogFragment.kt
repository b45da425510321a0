/*
 * Shows a payment-progress dialog whose content and cancelability follow the state emitted by an
 * activity-scoped ReservationSummaryPaySender. The view is inflated with data binding, and the
 * binding's view model is replaced on each emission.
 */
package pl.lorretec.restaurantclub.reservation.summary.payment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentPaymentProcessingBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationIdBundleProperty
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory

class PaymentProcessingDialogFragment : DialogFragment() {

    /**
     * newInstance sets this before the fragment is shown, and obtainPaymentStatusProvider reads it
     * to build the view model factory.
     */
    private var reservationId: ReservationId by ReservationIdBundleProperty(RESERVATION_ID_KEY)

    companion object {
        private const val RESERVATION_ID_KEY = "reservation_id_key"

        fun newInstance(reservationId: ReservationId) = PaymentProcessingDialogFragment()
            .apply { this.reservationId = reservationId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog starts non-cancellable so it cannot be dismissed before the first payment
        // state arrives. After that, the observer in bindAndReturnRoot sets this flag from each
        // state.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog = MaterialAlertDialogBuilder(requireContext())
        .let { builder -> builder.setView(createView(LayoutInflater.from(requireContext()))) }
        .create()

    /**
     * The view is inflated with no parent and is not attached, because the dialog builder hosts
     * the root view itself.
     */
    private fun createView(inflater: LayoutInflater) = DataBindingUtil
        .inflate<FragmentPaymentProcessingBinding>(inflater, R.layout.fragment_payment_processing, null, false)
        .let { bindAndReturnRoot(it) }

    private fun bindAndReturnRoot(binding: FragmentPaymentProcessingBinding) = with (binding) {
        // A lifecycle owner is required for LiveData expressions in the layout to refresh.
        lifecycleOwner = this@PaymentProcessingDialogFragment

        paymentProcessingButton.setOnClickListener {
            this@PaymentProcessingDialogFragment.dismiss()
        }

        obtainPaymentStatusProvider().viewModel.observe(this@PaymentProcessingDialogFragment) {
            viewModel = it
            this@PaymentProcessingDialogFragment.isCancelable = it.isCancelable
        }

        return@with root
    }


    /**
     * Because the provider is scoped to the activity, ViewModelProvider returns the
     * ReservationSummaryPaySender already stored there if one exists, and the factory is used only
     * when none does.
     */
    private fun obtainPaymentStatusProvider(): PaymentProcessingContract.PaymentStatusProvider = ViewModelProvider(
        requireActivity(),
        ReservationViewModelFactory(reservationId)
    ).get(ReservationSummaryPaySender::class.java)

}
