/*
 * Hook through which each section wires itself onto the inflated chefs-menu binding.
 */
package pl.lorretec.restaurantclub.chefsmenu

import pl.lorretec.restaurantclub.databinding.FragmentChefsMenuBinding

interface ChefsMenuContract {
    interface Configurator {
        fun configure(binding: FragmentChefsMenuBinding)
    }
}
