/*
 * Puts the button view model into the binding and keeps the scrollable content's bottom margin in
 * step with the button's visibility. This way a visible footer button leaves room below the
 * content instead of covering its end.
 */
package pl.lorretec.restaurantclub.festival.configurators

import android.view.ViewGroup
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.ButtonViewModel
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festival.FestivalProfileSource

class ButtonConfigurator(
    private val activity: FestivalProfileActivity,
    private val dataSource: FestivalProfileSource
) : FestivalProfileActivity.Configurator {

    override fun configure(binding: ActivityFestivalProfileBinding) {

        binding.buttonViewModel = ButtonViewModel(dataSource)
            .apply {
                // Each visibility value from the view model re-applies the bottom margin.
                visible.observe(activity) { visible ->
                    updateSpaceForButton(binding, visible)
                }
            }
    }

    private fun updateSpaceForButton(
        binding: ActivityFestivalProfileBinding,
        visible: Boolean
    ) {
        with(binding.festivalProfileScrollableContent) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // True reserves the footer height in pixels, and false removes that space.
            params.bottomMargin = when (visible) {
                true -> activity.resources.getDimensionPixelOffset(
                    R.dimen.reservation_flow_footer_height
                )

                false -> 0
            }
            // Reassigning layoutParams makes the view lay out again with the changed margin.
            layoutParams = params
        }
    }
}
