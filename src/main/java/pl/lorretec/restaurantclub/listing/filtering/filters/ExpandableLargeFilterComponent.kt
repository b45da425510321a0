/*
 * Inflates the expandable large filter layout and binds the view model to it, returning the root
 * view.
 */
package pl.lorretec.restaurantclub.listing.filtering.filters

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import pl.lorretec.restaurantclub.components.Component
import pl.lorretec.restaurantclub.databinding.LayoutExpandableLargeFilterBinding
import pl.lorretec.restaurantclub.databinding.LayoutExpandableLargeFilterBindingImpl

class ExpandableLargeFilterComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LargeFilterViewModel
) : Component {

    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = LayoutExpandableLargeFilterBindingImpl.inflate(layoutInflater)
        return bindAndReturnRoot(binding)
    }

    private fun bindAndReturnRoot(binding: LayoutExpandableLargeFilterBinding): View {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the view.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
