/*
 * Creates the sponsors section component up front, with the activity as lifecycle owner. On
 * configure, it inflates the component's view with the activity's inflater and appends it to the
 * profile container.
 */
package pl.lorretec.restaurantclub.festival.configurators

import pl.lorretec.restaurantclub.components.sponsors.SponsorsSectionComponent
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festival.FestivalProfileSource

class SponsorsConfigurator(
    private val activity: FestivalProfileActivity,
    dataSource: FestivalProfileSource
) : FestivalProfileActivity.Configurator {

    private val sponsorsSectionComponent = SponsorsSectionComponent(
        lifecycleOwner = activity,
        dataSource = dataSource,
    )

    override fun configure(binding: ActivityFestivalProfileBinding) {
        activity
            .layoutInflater
            .let { layoutInflater ->

                binding
                    .container
                    .addView(
                        sponsorsSectionComponent.createView(layoutInflater)
                    )
            }
    }
}
