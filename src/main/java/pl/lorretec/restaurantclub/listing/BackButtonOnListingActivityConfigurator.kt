/*
 * Puts a back arrow on the listing toolbar when the fragment's host is a ListingActivity; any
 * other host leaves the toolbar unchanged.
 */
package pl.lorretec.restaurantclub.listing

import androidx.appcompat.widget.Toolbar

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.FragmentListingBinding

class BackButtonOnListingActivityConfigurator(
    private val fragment: ListingFragment
) : ListingFragment.Configurator {

    override fun configure(binding: FragmentListingBinding) {
        if (fragment.activity is ListingActivity) {
            binding.listingToolbar.run {
                setupNavigationButton()
            }
        }
    }

    private fun Toolbar.setupNavigationButton() {
        setNavigationIcon(R.drawable.ic_arrow_back_black)
        // Finishes the whole host activity rather than navigating within it.
        setNavigationOnClickListener { fragment.requireActivity().finish() }
    }
}
