/*
 * Builds the festival description component from the profile source at construction. When
 * configured, it inflates the component's view and appends it to the profile container.
 */
package pl.lorretec.restaurantclub.festival.configurators

import pl.lorretec.restaurantclub.components.description.FestivalDescriptionComponent
import pl.lorretec.restaurantclub.components.description.FestivalDescriptionViewModel
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festival.FestivalProfileSource

class FestivalDescriptionComponentConfigurator(
    private val activity: FestivalProfileActivity,
    dataSource: FestivalProfileSource
) : FestivalProfileActivity.Configurator {

    /**
     * Created once per configurator, with the activity as lifecycle owner.
     */
    private val festivalDescriptionComponent = FestivalDescriptionComponent(
        lifecycleOwner = activity,
        viewModel = FestivalDescriptionViewModel(
            responseSource = dataSource
        )
    )

    override fun configure(binding: ActivityFestivalProfileBinding) {
        // Added after any existing children, so where it appears depends on the order in which
        // configurators run.
        binding.container
            .addView(
                festivalDescriptionComponent.createView(activity.layoutInflater)
            )
    }
}
