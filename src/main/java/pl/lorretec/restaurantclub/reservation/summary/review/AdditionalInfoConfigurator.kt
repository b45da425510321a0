/*
 * Adds the additional-info section to the reservation summary screen and binds it to an
 * AdditionalInfoViewModel. configure inflates the layout straight into the scrollable content
 * container, adjusts its margins, then sets the lifecycle owner and view model on the binding.
 */
package pl.lorretec.restaurantclub.reservation.summary.review

import android.view.View
import android.view.ViewGroup

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBinding
import pl.lorretec.restaurantclub.databinding.LayoutAdditionalInfoBinding
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryActivity

class AdditionalInfoConfigurator(
    private val activity: ReservationSummaryActivity,
    private val additionalInfoViewModel: AdditionalInfoViewModel
) : ReservationSummaryActivity.Configurator {

    override fun configure(binding: ActivityReservationSummaryBinding) {
        bindViewModel(inflateAdditionalInfo(binding), additionalInfoViewModel)
    }

    /**
     * Passing true attaches the inflated view to the container, so the container's layout params
     * already exist when applyStyling casts them.
     */
    private fun inflateAdditionalInfo(binding: ActivityReservationSummaryBinding): LayoutAdditionalInfoBinding =
        LayoutAdditionalInfoBinding.inflate(
            activity.layoutInflater,
            binding.reservationSummaryScrollableContentContainer,
            true
        ).apply { applyStyling(root) }

    private fun bindViewModel(
        binding: LayoutAdditionalInfoBinding,
        additionalInfoConfigurator: AdditionalInfoViewModel
    ) {
        binding.lifecycleOwner = activity
        binding.viewModel = additionalInfoConfigurator
    }

    /**
     * Start, end and top margins come from dimension resources. The bottom margin is read and
     * written back unchanged, so only the other three sides change.
     */
    private fun applyStyling(view: View) = (view.layoutParams as ViewGroup.MarginLayoutParams).let {
        val horizontalMargin = activity.resources.getDimensionPixelSize(R.dimen.box_horizontal_margin)
        val topMargin = activity.resources.getDimensionPixelSize(R.dimen.twelve_margin)
        val bottomMargin = it.bottomMargin

        it.marginStart = horizontalMargin
        it.topMargin = topMargin
        it.marginEnd = horizontalMargin
        it.bottomMargin = bottomMargin

        // Assigning the params back makes the view request a new layout with the new margins.
        view.layoutParams = it
    }
}
