/*
 * Inflates a two-colored section divider with the binding's root context and appends it to the
 * bottom sheet container.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import android.view.LayoutInflater
import pl.lorretec.restaurantclub.components.divider.SectionTwoColoredDividerComponent
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBinding
import pl.lorretec.restaurantclub.discovery.DiscoveryContract

class DividerConfigurator : DiscoveryContract.Configurator {

    override fun configure(binding: FragmentDiscoveryBinding) {
        val inflater = LayoutInflater.from(binding.root.context)
        val component = SectionTwoColoredDividerComponent()
        val dataComponent = component.createView(inflater)

        // Each call appends a new divider, so repeated calls on one binding stack several
        // dividers.
        binding.bottomSheetContainer.addView(dataComponent)
    }
}
