/*
 * Defines a step that sets up one part of the festivals screen binding.
 */
package pl.lorretec.restaurantclub.festivals

import pl.lorretec.restaurantclub.databinding.FragmentFestivalsBinding

interface FestivalsContract {

    interface Configurator {

        fun configure(binding: FragmentFestivalsBinding)
    }
}
