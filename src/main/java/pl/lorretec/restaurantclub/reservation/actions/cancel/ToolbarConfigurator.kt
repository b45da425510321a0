/*
 * Sets up the cancel-reservation toolbar. Its navigation button finishes the activity. A
 * DisappearingToolbarAnimator, registered as a lifecycle observer, links the toolbar to the
 * scrollable content and uses the content root as its edge view.
 */
package pl.lorretec.restaurantclub.reservation.actions.cancel

import pl.lorretec.restaurantclub.databinding.ActivityCancelReservationBinding
import pl.lorretec.restaurantclub.utils.activity.DisappearingToolbarAnimator

class ToolbarConfigurator(
    private val activity: CancelReservationActivity
) : CancelReservationActivity.Configurator {

    override fun configure(binding: ActivityCancelReservationBinding) {
        binding.cancelReservationMaterialToolbar.setNavigationOnClickListener { activity.finish() }

        activity.lifecycle.addObserver(
            DisappearingToolbarAnimator(
                navigationView = binding.cancelReservationMaterialToolbar,
                scrollableContent = binding.cancelReservationScrollableContent,
                edgeView = binding.cancelReservationContent.root
            )
        )
    }
}
