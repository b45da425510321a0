/*
 * Adds the invoice number block to the reservation summary's scrollable content container. The
 * layout is inflated, attached and given side and top margins. It is then bound to the invoice
 * view model with the activity as lifecycle owner, and the invoice number view gets a click
 * listener carrying the reservation id.
 */
package pl.lorretec.restaurantclub.reservation.summary

import android.view.View
import android.view.ViewGroup
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutInvoiceInfoBinding
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract.InvoiceViewModel
import pl.lorretec.restaurantclub.reservation.summary.invoice.InvoiceClickListener

class InvoiceNumberConfigurator(
    private val activity: ReservationSummaryActivity,
    private val reservationId: ReservationId,
    private val viewModel: InvoiceViewModel
) : ReservationSummaryActivity.Configurator {

    override fun configure(binding: ActivityReservationSummaryBinding) {
        val invoiceBinding = inflateInvoiceInfoLayout(binding)
        bind(invoiceBinding)
        // Tapping the invoice number is handed to InvoiceClickListener with the activity and this
        // reservation id.
        invoiceBinding.reservationSummaryInvoiceNumber.setOnClickListener(InvoiceClickListener(activity, reservationId))
    }

    private fun inflateInvoiceInfoLayout(binding: ActivityReservationSummaryBinding): LayoutInvoiceInfoBinding {
        // Because attachToParent is true, the block is appended after any sections added earlier
        // to the same container.
        return LayoutInvoiceInfoBinding.inflate(
            activity.layoutInflater,
            binding.reservationSummaryScrollableContentContainer,
            true
        ).apply {
            root.applyStyling()
        }
    }

    private fun bind(binding: LayoutInvoiceInfoBinding) {
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
    }

    /**
     * Uses the same margins as the info section: the box margin on both sides and twelve_margin on
     * top. The cast fails if the params are not margin params.
     */
    private fun View.applyStyling() {
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {

            val horizontalMargin = activity.resources.getDimensionPixelSize(R.dimen.box_horizontal_margin)
            val topMarginForTitles = activity.resources.getDimensionPixelSize(R.dimen.twelve_margin)
            marginStart = horizontalMargin
            topMargin = topMarginForTitles
            marginEnd = horizontalMargin
            // keeps the existing bottom margin
            bottomMargin = bottomMargin
        }
    }
}
